/*
 * Stand-in for the AMap SDK, written from the app's calls: what a new line looks like.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Chained setters collect a line's points, width, colour and texture.
 */
public final class PolylineOptions {

    final List<LatLng> points = new ArrayList<>();
    /**
     * Polyline ignores these, unlike AMap, which draws them.
     */
    float width = 10;
    int color = 0xff000000;
    boolean useTexture;
    BitmapDescriptor customTexture;

    public PolylineOptions add(LatLng... points) {
        Collections.addAll(this.points, points);
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions setUseTexture(boolean useTexture) {
        this.useTexture = useTexture;
        return this;
    }

    public PolylineOptions setCustomTexture(BitmapDescriptor customTexture) {
        this.customTexture = customTexture;
        return this;
    }
}
