/*
 * Holds a car type id, a price type id and a start location string on top of the RequestBase
 * fields. Both ids are ints, so an unset id reads back as 0.
 */
package com.jalrivex.jiujiucar.model.request;

public class NearcarsRequest extends RequestBase {
    private int typeid;
    private String start_location;
    private int pricetypeid;

    public int getPricetypeid() {
        return pricetypeid;
    }

    public String getStart_location() {
        return start_location;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setPricetypeid(int pricetypeid) {
        this.pricetypeid = pricetypeid;
    }

    public void setStart_location(String start_location) {
        this.start_location = start_location;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }
}
