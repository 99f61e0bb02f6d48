/*
 * Holds a type string, a start position as one combined start_lnglat string, an end alias and a
 * main line id. It does not extend RequestBase, so RequestTool.request adds no passenger or device
 * fields to it and Bean2String returns null for it.
 */
package com.jalrivex.jiujiucar.model.request;

public class CityMarksRequest {

    private String type;
    private String start_lnglat;
    private String end_alias;
    private int mainlineid;

    public String getEnd_alias() {
        return end_alias;
    }

    public int getMainlineid() {
        return mainlineid;
    }

    public String getStart_lnglat() {
        return start_lnglat;
    }

    public String getType() {
        return type;
    }

    public void setEnd_alias(String end_alias) {
        this.end_alias = end_alias;
    }

    public void setMainlineid(int mainlineid) {
        this.mainlineid = mainlineid;
    }

    public void setStart_lnglat(String start_lnglat) {
        this.start_lnglat = start_lnglat;
    }

    public void setType(String type) {
        this.type = type;
    }
}
