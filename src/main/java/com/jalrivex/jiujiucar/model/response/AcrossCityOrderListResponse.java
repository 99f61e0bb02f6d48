/*
 * Adds a list of CityCarOrder entries to ResponseBase; the list is stored and returned as the same
 * reference, and it stays null until set.
 */
package com.jalrivex.jiujiucar.model.response;

import java.util.List;

public class AcrossCityOrderListResponse extends ResponseBase {

    private List<CityCarOrder> orderlist;

    public List<CityCarOrder> getOrderlist() {
        return orderlist;
    }

    public void setOrderlist(List<CityCarOrder> orderlist) {
        this.orderlist = orderlist;
    }

    @Override
    public String toString() {
        return "AcrossCityOrderListResponse{" +
                "orderlist=" + orderlist +
                '}';
    }
}
