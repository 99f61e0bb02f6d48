/*
 * Overrides the passenger id accessors of RequestBase, so the value RequestTool.request sets is
 * stored in this class's own passengerid field.
 */
package com.jalrivex.jiujiucar.model.request;

public class CityOrderInfoRequst extends RequestBase {
    private String passengerid;

    @Override
    public String getPassengerid() {
        return passengerid;
    }

    @Override
    public void setPassengerid(String passengerid) {
        this.passengerid = passengerid;
    }
}
