package com.jalrivex.jiujiucar.model.request;

/**
 * Common part of the requests sent over the socket and to the web API. enews names the message
 * type; RequestTool.request and ApiClient fill passengerid, rnd, udid and location before sending.
 */
public class RequestBase {
    private String enews;
    private String passengerid;
    private String rnd;
    private String udid;
    private String location;

    public String getEnews() {
        return enews;
    }

    public String getPassengerid() {
        return passengerid;
    }

    public void setEnews(String enews) {
        this.enews = enews;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPassengerid(String passengerid) {
        this.passengerid = passengerid;
    }

    public void setRnd(String rnd) {
        this.rnd = rnd;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }
}
