package com.jalrivex.jiujiucar.model.request;

/**
 * Cancels a taxi order that no driver has taken yet.
 */
public class OrderCancle extends RequestBase {

    private String orderid;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
