/*
 * Stand-in for the AMap SDK, written from the app's calls: drive route planning without a road
 * network. Each leg (start, the passed-by points in order, end) goes along the start's latitude to
 * a corner at the end's longitude, then along that longitude: one step per straight stretch. The
 * distance is the sum of the haversine lengths of the stretches, the duration that distance at
 * 30 km/h. The answer reaches the listener on the main thread with code 1000.
 */
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.stub.Geo;
import com.amap.api.stub.MainThread;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {

    private static final double METRES_PER_SECOND = 30000 / 3600.0;
    private static final int INVALID_PARAMETER = 1901;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final List<LatLonPoint> passedByPoints;

        /**
         * Without a road network the mode, the areas and the road to avoid change nothing; the
         * route does pass the passed-by points.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.passedByPoints = passedByPoints;
        }
    }

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(final DriveRouteQuery query) {
        MainThread.post(() -> {
            if (listener == null) {
                return;
            }
            if (query == null || query.fromAndTo == null || query.fromAndTo.from == null || query.fromAndTo.to == null) {
                listener.onDriveRouteSearched(null, INVALID_PARAMETER);
                return;
            }
            listener.onDriveRouteSearched(plan(query), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private static DriveRouteResult plan(DriveRouteQuery query) {
        List<LatLonPoint> stops = new ArrayList<>();
        stops.add(query.fromAndTo.from);
        if (query.passedByPoints != null) {
            stops.addAll(query.passedByPoints);
        }
        stops.add(query.fromAndTo.to);

        List<DriveStep> steps = new ArrayList<>();
        double distance = 0;
        for (int i = 0; i < stops.size() - 1; i++) {
            LatLonPoint a = stops.get(i);
            LatLonPoint b = stops.get(i + 1);
            LatLonPoint corner = new LatLonPoint(a.getLatitude(), b.getLongitude());
            for (List<LatLonPoint> stretch : Arrays.asList(Arrays.asList(a, corner), Arrays.asList(corner, b))) {
                LatLonPoint p = stretch.get(0);
                LatLonPoint q = stretch.get(1);
                double length = Geo.distance(p.getLatitude(), p.getLongitude(), q.getLatitude(), q.getLongitude());
                if (length == 0) {
                    continue;
                }
                distance += length;
                steps.add(new DriveStep(new ArrayList<>(stretch), (float) length,
                        (float) (length / METRES_PER_SECOND)));
            }
        }
        DrivePath path = new DrivePath(steps, (float) distance, Math.round(distance / METRES_PER_SECOND));
        return new DriveRouteResult(query.fromAndTo.from, query.fromAndTo.to, Collections.singletonList(path));
    }
}
