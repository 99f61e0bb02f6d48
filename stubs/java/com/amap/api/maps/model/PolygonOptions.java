/*
 * Stand-in for the AMap SDK, written from the app's calls: what a new polygon looks like.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Chained setters collect a polygon's points and style.
 */
public final class PolygonOptions {

    final List<LatLng> points = new ArrayList<>();
    /**
     * Polygon ignores these styles, unlike AMap, which draws them.
     */
    float strokeWidth = 10;
    int strokeColor = 0xff000000;
    int fillColor = 0xff000000;

    public PolygonOptions add(LatLng... points) {
        Collections.addAll(this.points, points);
        return this;
    }

    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolygonOptions strokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public PolygonOptions strokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public PolygonOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }
}
