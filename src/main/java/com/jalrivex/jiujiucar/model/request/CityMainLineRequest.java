/*
 * Holds two strings; lnglat puts longitude first, e.g. "113.32,23.12", so a latitude-first string
 * names a different point.
 */
package com.jalrivex.jiujiucar.model.request;

/**
 * Main lines that start near lnglat ("longitude,latitude").
 */
public class CityMainLineRequest {

    private String type;
    private String lnglat;

    public String getLnglat() {
        return lnglat;
    }

    public String getType() {
        return type;
    }

    public void setLnglat(String lnglat) {
        this.lnglat = lnglat;
    }

    public void setType(String type) {
        this.type = type;
    }
}
