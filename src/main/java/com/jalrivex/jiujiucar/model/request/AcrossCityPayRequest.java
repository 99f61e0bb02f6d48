/*
 * Carries an order id and a voucher user id for a payment; as a RequestBase subclass it can be
 * encrypted and wrapped by RequestTool.Bean2String.
 */
package com.jalrivex.jiujiucar.model.request;

public class AcrossCityPayRequest extends RequestBase {

    private String orderid;
    private int voucheruserid;

    public String getOrderid() {
        return orderid;
    }

    public int getVoucheruserid() {
        return voucheruserid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setVoucheruserid(int voucheruserid) {
        this.voucheruserid = voucheruserid;
    }
}
