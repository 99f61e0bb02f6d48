/*
 * Stand-in for the AMap SDK, written from the app's calls: nearest point of a line to a point.
 */
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public final class SpatialRelationUtil {

    private SpatialRelationUtil() {
    }

    /**
     * The point of the line through points that lies nearest to point, with the index of the
     * segment's first vertex. Distances are taken on a local plane (longitude scaled by the
     * cosine of the latitude). Null for an empty line.
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng point) {
        if (points == null || points.isEmpty() || point == null) {
            return null;
        }
        if (points.size() == 1) {
            return new Pair<>(0, points.get(0));
        }
        double k = Math.cos(Math.toRadians(point.latitude));
        double px = point.longitude * k;
        double py = point.latitude;
        int bestIndex = 0;
        LatLng best = points.get(0);
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < points.size() - 1; i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(i + 1);
            double ax = a.longitude * k, ay = a.latitude;
            double bx = b.longitude * k, by = b.latitude;
            double dx = bx - ax, dy = by - ay;
            double lengthSquared = dx * dx + dy * dy;
            double t = lengthSquared == 0 ? 0 : ((px - ax) * dx + (py - ay) * dy) / lengthSquared;
            t = Math.max(0, Math.min(1, t));
            double qx = ax + t * dx, qy = ay + t * dy;
            double distance = (px - qx) * (px - qx) + (py - qy) * (py - qy);
            if (distance < bestDistance) {
                bestDistance = distance;
                bestIndex = i;
                best = new LatLng(a.latitude + t * (b.latitude - a.latitude),
                        a.longitude + t * (b.longitude - a.longitude));
            }
        }
        return new Pair<>(bestIndex, best);
    }
}
