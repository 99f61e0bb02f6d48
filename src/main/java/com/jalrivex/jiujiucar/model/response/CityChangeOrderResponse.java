/*
 * Response that adds one string field, changeorder, to ResponseBase, with a plain getter and
 * setter.
 */
package com.jalrivex.jiujiucar.model.response;

public class CityChangeOrderResponse extends ResponseBase {

    private String changeorder;

    public String getChangeorder() {
        return changeorder;
    }

    public void setChangeorder(String changeorder) {
        this.changeorder = changeorder;
    }
}
