package com.jalrivex.jiujiucar.utils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

import java.util.List;

public class MapUtils {

    /**
     * Pixels kept free around the points when the camera fits them.
     */
    private static final int BOUNDS_PADDING = 100;
    /**
     * Zoom used when there is only one place to show.
     */
    private static final float SINGLE_POINT_ZOOM = 16;

    /**
     * Animates the camera so that every point is in view. Null points are skipped; with none left
     * the camera stays where it is.
     */
    public static void zoomToBounds(AMap aMap, List<LatLng> points) {
        if (aMap == null || points == null) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        int count = 0;
        for (LatLng point : points) {
            if (point != null) {
                builder.include(point);
                count++;
            }
        }
        if (count == 0) {
            return;
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), BOUNDS_PADDING));
    }

    /**
     * Like zoomToBounds, but when all the points are the same place (e.g. start and end of a trip
     * that never moved) the camera centres on it at street zoom, as a span of zero size cannot
     * be fitted.
     */
    public static void zoomToSpan(AMap aMap, List<LatLng> points) {
        if (aMap == null || points == null) {
            return;
        }
        LatLng first = null;
        boolean samePlace = true;
        for (LatLng point : points) {
            if (point == null) {
                continue;
            }
            if (first == null) {
                first = point;
            } else if (!first.equals(point)) {
                samePlace = false;
            }
        }
        if (first == null) {
            return;
        }
        if (samePlace) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(first, SINGLE_POINT_ZOOM));
        } else {
            zoomToBounds(aMap, points);
        }
    }
}
