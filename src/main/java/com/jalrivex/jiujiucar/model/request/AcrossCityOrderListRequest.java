package com.jalrivex.jiujiucar.model.request;

/**
 * Cross-city order history query: one page of the orders booked with p_phone.
 */
public class AcrossCityOrderListRequest {

    private String type;
    private String p_phone;
    private int page;

    public String getP_phone() {
        return p_phone;
    }

    public int getPage() {
        return page;
    }

    public String getType() {
        return type;
    }

    public void setP_phone(String p_phone) {
        this.p_phone = p_phone;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setType(String type) {
        this.type = type;
    }
}
