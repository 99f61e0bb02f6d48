/*
 * Stand-in for the AMap SDK, written from the app's calls: makes camera changes (a position with a
 * zoom, and the view that fits a LatLngBounds inside padding).
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.stub.Geo;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate((current, width, height) ->
                new CameraPosition(target, AMap.clampZoom(zoom), current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBoundsRect(bounds, padding, padding, padding, padding);
    }

    /**
     * The largest zoom at which the bounds fit the view less the padding, with the bounds centred
     * in the padded area. Padding that leaves no room is dropped.
     */
    public static CameraUpdate newLatLngBoundsRect(final LatLngBounds bounds, final int paddingLeft,
                                                   final int paddingRight, final int paddingTop,
                                                   final int paddingBottom) {
        return new CameraUpdate((current, width, height) -> {
            int left = paddingLeft;
            int top = paddingTop;
            double availableWidth = width - paddingLeft - paddingRight;
            double availableHeight = height - paddingTop - paddingBottom;
            if (availableWidth <= 0 || availableHeight <= 0) {
                left = 0;
                top = 0;
                availableWidth = width;
                availableHeight = height;
            }
            double x0 = Geo.worldX(bounds.southwest.longitude);
            double x1 = Geo.worldX(bounds.northeast.longitude);
            double y0 = Geo.worldY(bounds.northeast.latitude);
            double y1 = Geo.worldY(bounds.southwest.latitude);
            double zoom = AMap.MAX_ZOOM;
            if (x1 - x0 > 0) {
                zoom = Math.min(zoom, Math.log(availableWidth / (x1 - x0)) / Math.log(2));
            }
            if (y1 - y0 > 0) {
                zoom = Math.min(zoom, Math.log(availableHeight / (y1 - y0)) / Math.log(2));
            }
            float z = AMap.clampZoom((float) zoom);
            double scale = Math.pow(2, z);
            double targetX = (x0 + x1) / 2 - (left + availableWidth / 2 - width / 2.0) / scale;
            double targetY = (y0 + y1) / 2 - (top + availableHeight / 2 - height / 2.0) / scale;
            LatLng target = new LatLng(Geo.latOfWorldY(targetY), Geo.lngOfWorldX(targetX));
            return new CameraPosition(target, z, current.tilt, current.bearing);
        });
    }
}
