package com.jalrivex.jiujiucar.utils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

/**
 * Positions as text: the stored own position is "lng,lat"; a trip's positions are "lat,lng".
 */
public class LocationUtils {

    /**
     * @return "lng,lat" with six decimals, or "" when the text is not a position
     */
    public static String formatLocation(String location) {
        if (location == null) {
            return "";
        }
        String[] parts = location.split(",");
        if (parts.length != 2) {
            return "";
        }
        try {
            double lng = Double.parseDouble(parts[0].trim());
            double lat = Double.parseDouble(parts[1].trim());
            return String.format(Locale.US, "%.6f,%.6f", lng, lat);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * A trip's start or end position as RouterInfo holds it, "lat,lng" (e.g. "22.01,113.00"),
     * the same order LatLngUtils reads. Null or unreadable text gives null.
     */
    public static LatLng toLatLng(String location) {
        double[] latLng = parseLatLng(location);
        return latLng == null ? null : new LatLng(latLng[0], latLng[1]);
    }

    /**
     * The same text as toLatLng, for the search services.
     */
    public static LatLonPoint toLatLonPoint(String location) {
        double[] latLng = parseLatLng(location);
        return latLng == null ? null : new LatLonPoint(latLng[0], latLng[1]);
    }

    private static double[] parseLatLng(String location) {
        if (location == null) {
            return null;
        }
        String[] parts = location.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
