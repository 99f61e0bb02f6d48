/*
 * Stand-in for the AMap SDK, written from the app's calls: a marker on an AMap. It copies its
 * options when made, so the options may be changed and used again.
 */
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;

import java.util.List;

public final class Marker {

    private final AMap map;
    private final List<Marker> owner;
    private LatLng position;
    /** Set by setPositionByPixels: the marker then stays on this screen point while the map moves. */
    private Point pixel;
    private final BitmapDescriptor icon;
    private final String title;
    private final String snippet;
    private final float zIndex;
    private boolean visible = true;
    private boolean infoWindowShown;

    /** Made by AMap.addMarker, which passes the list of its markers. */
    public Marker(AMap map, List<Marker> owner, MarkerOptions options) {
        this.map = map;
        this.owner = owner;
        this.position = options.position;
        this.icon = options.icon;
        this.title = options.title;
        this.snippet = options.snippet;
        this.zIndex = options.zIndex;
    }

    public LatLng getPosition() {
        if (pixel != null) {
            return map.getProjection().fromScreenLocation(pixel);
        }
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        this.pixel = null;
    }

    public void setPositionByPixels(int x, int y) {
        this.pixel = new Point(x, y);
    }

    public float getZIndex() {
        return zIndex;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible) {
            infoWindowShown = false;
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public void showInfoWindow() {
        infoWindowShown = visible;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        infoWindowShown = false;
        owner.remove(this);
    }
}
