/*
 * Stand-in for the AMap SDK, written from the app's calls: a marker that slides along a line at
 * an even speed over a given time, stepped by a main-thread Handler.
 */
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.stub.Geo;

import java.util.ArrayList;
import java.util.List;

public class SmoothMoveMarker {

    private static final long FRAME_MILLIS = 16;

    private final AMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BitmapDescriptor descriptor;
    private final List<LatLng> points = new ArrayList<>();
    /** cumulative[i] is the length in metres of the line from points[0] to points[i]. */
    private double[] cumulative = new double[0];
    private long totalMillis = 10000;
    private long startTime;
    private Marker marker;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            double fraction = Math.min(1.0, (SystemClock.uptimeMillis() - startTime) / (double) totalMillis);
            marker.setPosition(pointAt(fraction * cumulative[cumulative.length - 1]));
            if (fraction < 1.0) {
                handler.postDelayed(this, FRAME_MILLIS);
            }
        }
    };

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /** Stops any move and puts the marker (made on first use) on the line's first point. */
    public void setPoints(List<LatLng> points) {
        handler.removeCallbacks(step);
        this.points.clear();
        this.points.addAll(points);
        cumulative = new double[this.points.size()];
        for (int i = 1; i < this.points.size(); i++) {
            LatLng a = this.points.get(i - 1);
            LatLng b = this.points.get(i);
            cumulative[i] = cumulative[i - 1] + Geo.distance(a.latitude, a.longitude, b.latitude, b.longitude);
        }
        if (this.points.isEmpty()) {
            return;
        }
        if (marker == null) {
            marker = map.addMarker(new MarkerOptions().position(this.points.get(0)).icon(descriptor));
        } else {
            marker.setPosition(this.points.get(0));
        }
    }

    /** The whole move takes this many seconds. */
    public void setTotalDuration(int seconds) {
        totalMillis = Math.max(1, seconds * 1000L);
    }

    public void startSmoothMove() {
        if (marker == null || points.size() < 2) {
            return;
        }
        handler.removeCallbacks(step);
        startTime = SystemClock.uptimeMillis();
        handler.post(step);
    }

    private LatLng pointAt(double metres) {
        for (int i = 1; i < points.size(); i++) {
            if (metres <= cumulative[i]) {
                double length = cumulative[i] - cumulative[i - 1];
                double t = length == 0 ? 1 : (metres - cumulative[i - 1]) / length;
                LatLng a = points.get(i - 1);
                LatLng b = points.get(i);
                return new LatLng(a.latitude + t * (b.latitude - a.latitude),
                        a.longitude + t * (b.longitude - a.longitude));
            }
        }
        return points.get(points.size() - 1);
    }
}
