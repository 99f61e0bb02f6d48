/*
 * Response model that adds an order id string and an int order type to whatever ResponseBase
 * holds. It has plain accessors and a toString that prints both fields. ordertype is 0 until it is
 * set.
 */
package com.jalrivex.jiujiucar.model.taxi_response;

import com.jalrivex.jiujiucar.model.response.ResponseBase;

public class TaxiCallCarResponse extends ResponseBase {
    private String orderid;
    private int ordertype;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    @Override
    public String toString() {
        return "TaxiCallCarResponse{" +
                "orderid='" + orderid + '\'' +
                ", ordertype=" + ordertype +
                '}';
    }
}
