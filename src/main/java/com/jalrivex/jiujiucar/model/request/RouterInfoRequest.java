package com.jalrivex.jiujiucar.model.request;

/**
 * Asks for the details of one appointment order.
 */
public class RouterInfoRequest extends RequestBase {

    private String orderid;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
