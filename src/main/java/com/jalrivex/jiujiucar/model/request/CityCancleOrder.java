package com.jalrivex.jiujiucar.model.request;

/**
 * Cross-city query keyed by the passenger's phone; type names the action (order status, cancel,
 * vouchers).
 */
public class CityCancleOrder {

    private String type;
    private String phone;

    public String getPhone() {
        return phone;
    }

    public String getType() {
        return type;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(String type) {
        this.type = type;
    }
}
