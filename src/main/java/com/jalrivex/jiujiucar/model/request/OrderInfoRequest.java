package com.jalrivex.jiujiucar.model.request;

/**
 * Asks about one order: its evaluation or its recorded track.
 */
public class OrderInfoRequest extends RequestBase {

    private String orderid;
    private String chauffeurid;

    public String getChauffeurid() {
        return chauffeurid;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setChauffeurid(String chauffeurid) {
        this.chauffeurid = chauffeurid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
