/*
 * Adds phone, orderid, page and type to the RequestBase fields. Unlike the string type of the
 * other city requests, type here is an int, and all three ints are 0 when not set.
 */
package com.jalrivex.jiujiucar.model.request;

/**
 * Socket request for one page of the passenger's intercity orders.
 */
public class CityOrderList extends RequestBase {

    private String phone;
    private int orderid;
    private int page;
    private int type;

    public int getOrderid() {
        return orderid;
    }

    public int getPage() {
        return page;
    }

    public String getPhone() {
        return phone;
    }

    public int getType() {
        return type;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(int type) {
        this.type = type;
    }
}
