package com.jalrivex.jiujiucar.model.request;

/**
 * Socket request about the passenger's intercity order, keyed by phone; enews names the action.
 */
public class CityOrderCancle extends RequestBase {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
