package com.jalrivex.jiujiucar.model.request;

/**
 * Intercity line query. start_adcode is needed only for the end lines of a start city.
 */
public class CityLinesRequest {

    private String type;
    private String start_adcode;

    public String getStart_adcode() {
        return start_adcode;
    }

    public String getType() {
        return type;
    }

    public void setStart_adcode(String start_adcode) {
        this.start_adcode = start_adcode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
