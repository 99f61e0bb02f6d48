/*
 * Carries one order's details together with its driver's details and an order-type string, on top
 * of the common ResponseBase fields. It only stores and returns what it is given.
 */
package com.jalrivex.jiujiucar.model.response;

public class CityOrderResponse extends ResponseBase {

    private CityDriverInfo driverinfo;
    private CityOrderInfo.CityOrder orderinfo;
    /**
     * Separate from the ordertype held inside orderinfo; nothing here keeps the two in step.
     */
    private String ordertype;


    public CityDriverInfo getDriverinfo() {
        return driverinfo;
    }

    public void setDriverinfo(CityDriverInfo driverinfo) {
        this.driverinfo = driverinfo;
    }

    public CityOrderInfo.CityOrder getOrderinfo() {
        return orderinfo;
    }

    public void setOrderinfo(CityOrderInfo.CityOrder orderinfo) {
        this.orderinfo = orderinfo;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

}
