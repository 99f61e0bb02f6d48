/*
 * Holds one fence vertex as a plain latitude/longitude pair; both are 0.0 until set, and toString
 * prints them for logging.
 */
package com.jalrivex.jiujiucar.model;

/**
 * One vertex of a pick-up or drop-off fence, in degrees.
 */
public class Marker {

    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    @Override
    public String toString() {
        return "Marker{" +
                "lat=" + lat +
                ", lng=" + lng +
                '}';
    }
}
