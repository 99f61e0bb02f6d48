/*
 * Stand-in for the AMap SDK, written from the app's calls: turns map points into screen pixels of
 * the MapView and back, by Web Mercator at the camera's zoom (a 256-pixel world at zoom 0, the
 * camera target at the centre of the view; bearing and tilt are not applied).
 */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.stub.Geo;

public final class Projection {

    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng point) {
        double scale = Math.pow(2, camera.zoom);
        double x = width / 2.0 + (Geo.worldX(point.longitude) - Geo.worldX(camera.target.longitude)) * scale;
        double y = height / 2.0 + (Geo.worldY(point.latitude) - Geo.worldY(camera.target.latitude)) * scale;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point pixel) {
        double scale = Math.pow(2, camera.zoom);
        double x = Geo.worldX(camera.target.longitude) + (pixel.x - width / 2.0) / scale;
        double y = Geo.worldY(camera.target.latitude) + (pixel.y - height / 2.0) / scale;
        return new LatLng(Geo.latOfWorldY(y), Geo.lngOfWorldX(x));
    }
}
