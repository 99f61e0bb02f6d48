/*
 * Request carrying only an area code, plus the RequestBase fields that RequestTool.request fills
 * in.
 */
package com.jalrivex.jiujiucar.model.request;

public class CarTypeRequest extends RequestBase {
    private String areacode;

    public String getAreacode() {
        return areacode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }
}
