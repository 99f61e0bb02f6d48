/*
 * Holds a position string and a polygon string, both passed through unchanged; no parsing or
 * point-in-polygon test happens in this class.
 */
package com.jalrivex.jiujiucar.model.request;

public class IsFence {

    private String lnglat;
    private String polygon;

    public String getLnglat() {
        return lnglat;
    }

    public String getPolygon() {
        return polygon;
    }

    public void setLnglat(String lnglat) {
        this.lnglat = lnglat;
    }

    public void setPolygon(String polygon) {
        this.polygon = polygon;
    }
}
