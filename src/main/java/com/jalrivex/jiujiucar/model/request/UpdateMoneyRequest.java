/*
 * Holds a type id, start location, drive time, distance and start time on top of the RequestBase
 * fields. The start time is read through getStattime and written through setStarttime; the other
 * accessors mirror their field names.
 */
package com.jalrivex.jiujiucar.model.request;

public class UpdateMoneyRequest extends RequestBase {
    private String typeid;
    private String start_location;
    private String drivetime;
    private String distance;
    /**
     * The only numeric field here; typeid, drivetime and distance are strings, so they are neither
     * parsed nor checked.
     */
    private long starttime;

    public String getDistance() {
        return distance;
    }

    public String getDrivetime() {
        return drivetime;
    }

    public String getStart_location() {
        return start_location;
    }

    public long getStattime() {
        return starttime;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDrivetime(String drivetime) {
        this.drivetime = drivetime;
    }

    public void setStart_location(String start_location) {
        this.start_location = start_location;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }
}
