/*
 * Stand-in for the AMap SDK, written from the app's calls: the sphere and Web Mercator arithmetic
 * that the stand-in's map, location and search classes share.
 */
package com.amap.api.stub;

public final class Geo {

    /** Mean radius of the Earth in metres. */
    public static final double EARTH_RADIUS = 6371008.8;

    private static final double MAX_MERCATOR_LAT = 85.05112878;

    private Geo() {
    }

    /** Great-circle (haversine) distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2)
                + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Web Mercator x of a longitude on a 256-pixel world (zoom 0). */
    public static double worldX(double lng) {
        return (lng + 180) / 360 * 256;
    }

    /** Web Mercator y of a latitude on a 256-pixel world (zoom 0), growing southwards. */
    public static double worldY(double lat) {
        double clamped = Math.max(-MAX_MERCATOR_LAT, Math.min(MAX_MERCATOR_LAT, lat));
        double sin = Math.sin(Math.toRadians(clamped));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * 256;
    }

    public static double lngOfWorldX(double x) {
        return x / 256 * 360 - 180;
    }

    public static double latOfWorldY(double y) {
        double n = Math.PI - 2 * Math.PI * y / 256;
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }
}
