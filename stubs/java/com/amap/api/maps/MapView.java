/*
 * Stand-in for the AMap SDK, written from the app's calls: the map view. It draws no tiles; it
 * holds one AMap, saves and restores its camera with the activity's state, and turns touches into
 * map gestures: a drag moves the camera, a tap clicks a marker or the map.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {

    private static final String STATE_KEY = "com.amap.api.maps.MapView.camera";

    private AMap map;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] saved = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(STATE_KEY);
        if (saved != null && saved.length == 5) {
            getMap().restoreCamera(new CameraPosition(new LatLng(saved[0], saved[1]),
                    (float) saved[2], (float) saved[3], (float) saved[4]));
        }
    }

    /** Nothing is drawn, so there is nothing to start or stop. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        if (map != null) {
            map.clear();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = getMap().getCameraPosition();
        outState.putDoubleArray(STATE_KEY, new double[]{camera.target.latitude, camera.target.longitude,
                camera.zoom, camera.tilt, camera.bearing});
    }

    /**
     * Unlike the SDK's map, which also zooms by pinch or double tap and rotates with two fingers,
     * this stub handles only a one-finger drag and a tap; a second pointer's events go to
     * FrameLayout.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AMap m = getMap();
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                if (dragging && m.uiSettings.scrollGestures) {
                    m.dragBy(x - lastX, y - lastY);
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (m.uiSettings.scrollGestures) {
                        m.dragEnded();
                    }
                } else {
                    performClick();
                    m.tap(x, y, 24 * getResources().getDisplayMetrics().density);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging && m.uiSettings.scrollGestures) {
                    m.dragEnded();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
