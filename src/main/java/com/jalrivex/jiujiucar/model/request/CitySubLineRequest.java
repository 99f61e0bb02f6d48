/*
 * Holds the action string and one main line id as an int; an unset mainlineid stays 0.
 */
package com.jalrivex.jiujiucar.model.request;

/**
 * Sub-lines (end aliases) of one main line.
 */
public class CitySubLineRequest {

    private String type;
    private int mainlineid;

    public int getMainlineid() {
        return mainlineid;
    }

    public String getType() {
        return type;
    }

    public void setMainlineid(int mainlineid) {
        this.mainlineid = mainlineid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
