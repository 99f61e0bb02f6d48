/*
 * Stand-in for the AMap SDK, written from the app's calls: the map of a MapView. It keeps its
 * markers, lines, polygons, camera and listeners; camera changes reach the OnCameraChangeListener
 * on the main thread, as the SDK's do after a frame.
 */
package com.amap.api.maps;

import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.stub.MainThread;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    static final float MIN_ZOOM = 3;
    static final float MAX_ZOOM = 20;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    final List<Polygon> polygons = new ArrayList<>();
    final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    OnMarkerClickListener markerClickListener;
    OnCameraChangeListener cameraChangeListener;
    OnMapClickListener mapClickListener;

    AMap(MapView view) {
        this.view = view;
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, markers, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, options);
        polylines.add(polyline);
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(polygons, options);
        polygons.add(polygon);
        return polygon;
    }

    /** Removes every marker, line and polygon. */
    public void clear() {
        for (Marker marker : new ArrayList<>(markers)) {
            marker.remove();
        }
        polylines.clear();
        polygons.clear();
    }

    /** The visible markers whose position lies inside the view. */
    public List<Marker> getMapScreenMarkers() {
        Projection projection = getProjection();
        List<Marker> onScreen = new ArrayList<>();
        for (Marker marker : markers) {
            if (!marker.isVisible() || marker.getPosition() == null) {
                continue;
            }
            Point p = projection.toScreenLocation(marker.getPosition());
            if (p.x >= 0 && p.y >= 0 && p.x <= width() && p.y <= height()) {
                onScreen.add(marker);
            }
        }
        return onScreen;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.change.apply(camera, width(), height()));
    }

    /** Applies the change at once; the listener hears of it on the main thread. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(camera, width(), height());
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    private void setCamera(final CameraPosition next) {
        camera = next;
        MainThread.post(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(next);
                cameraChangeListener.onCameraChangeFinish(next);
            }
        });
    }

    /** A drag by (dx, dy) pixels moves the camera the other way, so the map follows the finger. */
    void dragBy(float dx, float dy) {
        LatLng target = getProjection().fromScreenLocation(
                new Point(Math.round(width() / 2f - dx), Math.round(height() / 2f - dy)));
        camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
        }
    }

    void dragEnded() {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    /**
     * A tap on a visible marker (the topmost within reach pixels) goes to the marker listener;
     * a marker the listener does not take shows its info window. A tap elsewhere goes to the map
     * click listener.
     */
    void tap(float x, float y, float reach) {
        Projection projection = getProjection();
        Marker hit = null;
        for (Marker marker : markers) {
            if (!marker.isVisible() || marker.getPosition() == null) {
                continue;
            }
            Point p = projection.toScreenLocation(marker.getPosition());
            if (Math.hypot(p.x - x, p.y - y) <= reach
                    && (hit == null || marker.getZIndex() >= hit.getZIndex())) {
                hit = marker;
            }
        }
        if (hit != null) {
            boolean taken = markerClickListener != null && markerClickListener.onMarkerClick(hit);
            if (!taken && hit.getTitle() != null) {
                hit.showInfoWindow();
            }
        } else if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(new Point(Math.round(x), Math.round(y))));
        }
    }

    void restoreCamera(CameraPosition saved) {
        camera = saved;
    }

    /** The view's size once laid out; before that, the screen's. */
    int width() {
        if (view.getWidth() > 0) {
            return view.getWidth();
        }
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    int height() {
        if (view.getHeight() > 0) {
            return view.getHeight();
        }
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
