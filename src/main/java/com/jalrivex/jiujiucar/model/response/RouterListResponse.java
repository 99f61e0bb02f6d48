/*
 * Wraps a list of RouterInfo orders with the inherited status and msg; the list is stored and
 * returned by reference.
 */
package com.jalrivex.jiujiucar.model.response;

import java.util.List;

public class RouterListResponse extends ResponseBase {

    private List<RouterInfo> orderlist;

    public List<RouterInfo> getOrderlist() {
        return orderlist;
    }

    public void setOrderlist(List<RouterInfo> orderlist) {
        this.orderlist = orderlist;
    }

    public static class OrderlistBean {
    }
}
