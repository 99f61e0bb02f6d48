/*
 * Holds an order id and a voucher id for RequestTool to encrypt; an unset voucher id reads back as
 * 0.
 */
package com.jalrivex.jiujiucar.model.request;

public class PayRequest extends RequestBase {
    private String orderid;
    private int voucherid;

    public String getOrderid() {
        return orderid;
    }

    public int getVoucherid() {
        return voucherid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setVoucherid(int voucherid) {
        this.voucherid = voucherid;
    }
}
