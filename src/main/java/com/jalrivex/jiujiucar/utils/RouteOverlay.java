package com.jalrivex.jiujiucar.utils;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one driving route on an AMap: the line through every step of the DrivePath, start and end
 * markers, a node marker where each step begins and a marker for each through point.
 */
public class RouteOverlay extends RouteOverlayBase {

    private static final float LINE_WIDTH = 18;
    /**
     * Colours the steps take in turn when the line is drawn step by step.
     */
    private static final int[] STEP_COLORS = {
            Color.parseColor("#537edc"), Color.parseColor("#6db74d"), Color.parseColor("#f5a623")};

    private DrivePath drivePath;
    private List<LatLonPoint> throughPoints;
    private List<Marker> throughPointMarkers = new ArrayList<Marker>();
    /**
     * Every point of the route in order, start and end included; filled by addToMap().
     */
    private List<LatLng> routePoints = new ArrayList<LatLng>();
    private boolean colorfulLine = true;

    /**
     * @param throughPoints places the route passes, or null
     */
    public RouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start,
                        LatLonPoint target, List<LatLonPoint> throughPoints) {
        super(context);
        this.aMap = aMap;
        this.drivePath = path;
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(target);
        this.throughPoints = throughPoints;
    }

    /**
     * Shows or hides the node markers at the start of each step, including ones added later.
     */
    public void setNodeIconVisibility(boolean visible) {
        setMarkersVisible(visible);
    }

    /**
     * true draws each step as its own line in the STEP_COLORS in turn; false draws the whole route
     * as one textured line. Takes effect at the next addToMap().
     */
    public void setColorfulLine(boolean colorfulLine) {
        this.colorfulLine = colorfulLine;
    }

    public void addToMap() {
        if (aMap == null || drivePath == null || startPoint == null || endPoint == null) {
            return;
        }
        routePoints.clear();
        routePoints.add(startPoint);

        List<DriveStep> steps = drivePath.getSteps();
        if (steps != null) {
            int colorIndex = 0;
            for (DriveStep step : steps) {
                List<LatLng> stepPoints = toLatLngs(step.getPolyline());
                if (stepPoints.isEmpty()) {
                    continue;
                }
                addNodeMarker(stepPoints.get(0));
                if (colorfulLine) {
                    List<LatLng> segment = new ArrayList<LatLng>();
                    // Joins the step to where the previous one ended, so the line has no gaps.
                    segment.add(routePoints.get(routePoints.size() - 1));
                    segment.addAll(stepPoints);
                    addColoredPolyline(segment, STEP_COLORS[colorIndex++ % STEP_COLORS.length]);
                }
                routePoints.addAll(stepPoints);
            }
        }
        routePoints.add(endPoint);

        if (colorfulLine) {
            List<LatLng> lastSegment = new ArrayList<LatLng>();
            lastSegment.add(routePoints.get(routePoints.size() - 2));
            lastSegment.add(endPoint);
            addColoredPolyline(lastSegment, getCarColor());
        } else {
            addPolyline(new PolylineOptions().addAll(routePoints).color(getCarColor()).width(LINE_WIDTH));
        }

        addThroughPointMarkers();
        addStartEndMarkers();
    }

    /**
     * Takes everything this overlay drew off the map.
     */
    public void removeFromMap() {
        clear();
        markers.clear();
        polylines.clear();
        for (Marker marker : throughPointMarkers) {
            marker.remove();
        }
        throughPointMarkers.clear();
    }

    /**
     * Moves the camera so that the whole route, not only its two ends, is in view.
     */
    public void zoomToSpan() {
        if (aMap == null || startPoint == null || endPoint == null) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(startPoint);
        builder.include(endPoint);
        for (LatLng point : routePoints) {
            builder.include(point);
        }
        if (throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                builder.include(toLatLng(point));
            }
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
    }

    private void addNodeMarker(LatLng position) {
        addMarker(new MarkerOptions().position(position).icon(getCarIcon()));
        if (!markers.isEmpty()) {
            markers.get(markers.size() - 1).setVisible(visible);
        }
    }

    private void addThroughPointMarkers() {
        if (throughPoints == null) {
            return;
        }
        for (LatLonPoint point : throughPoints) {
            if (point == null) {
                continue;
            }
            Marker marker = aMap.addMarker(new MarkerOptions().position(toLatLng(point))
                    .icon(getManIcon()).title("途经点"));
            if (marker != null) {
                throughPointMarkers.add(marker);
            }
        }
    }

    /**
     * Added to the map directly: addPolyline() puts the route texture on every line, which would
     * hide the colour.
     */
    private void addColoredPolyline(List<LatLng> points, int color) {
        Polyline polyline = aMap.addPolyline(new PolylineOptions().addAll(points).color(color).width(LINE_WIDTH));
        if (polyline != null) {
            polylines.add(polyline);
        }
    }

    private static List<LatLng> toLatLngs(List<LatLonPoint> points) {
        List<LatLng> result = new ArrayList<LatLng>();
        if (points != null) {
            for (LatLonPoint point : points) {
                if (point != null) {
                    result.add(toLatLng(point));
                }
            }
        }
        return result;
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return point == null ? null : new LatLng(point.getLatitude(), point.getLongitude());
    }
}
