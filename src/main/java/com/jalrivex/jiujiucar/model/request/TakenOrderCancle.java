package com.jalrivex.jiujiucar.model.request;

/**
 * Cancels a taxi order that a driver has taken, naming the car and the driver.
 */
public class TakenOrderCancle extends RequestBase {

    private String orderid;
    private String carid;
    private String chauffeurid;

    public String getCarid() {
        return carid;
    }

    public String getChauffeurid() {
        return chauffeurid;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setCarid(String carid) {
        this.carid = carid;
    }

    public void setChauffeurid(String chauffeurid) {
        this.chauffeurid = chauffeurid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
