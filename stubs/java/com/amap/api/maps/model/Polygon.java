/*
 * Stand-in for the AMap SDK, written from the app's calls: a closed area on an AMap.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {

    private final List<Polygon> owner;
    private final List<LatLng> points;

    /** Made by AMap.addPolygon, which passes the list of its polygons. */
    public Polygon(List<Polygon> owner, PolygonOptions options) {
        this.owner = owner;
        this.points = new ArrayList<>(options.points);
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    /**
     * Ray casting on longitude (x) and latitude (y): the point is inside when a ray from it
     * crosses the edges an odd number of times.
     */
    public boolean contains(LatLng point) {
        if (point == null || points.size() < 3) {
            return false;
        }
        boolean inside = false;
        for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)) {
                double crossLng = a.longitude + (point.latitude - a.latitude)
                        * (b.longitude - a.longitude) / (b.latitude - a.latitude);
                if (point.longitude < crossLng) {
                    inside = !inside;
                }
            }
        }
        return inside;
    }

    public void remove() {
        owner.remove(this);
    }
}
