/*
 * Holds start and end positions as combined strings, a type and a phone number, with plain getters
 * and setters. It does not extend RequestBase, so RequestTool.request adds no passenger or device
 * fields and Bean2String returns null for it.
 */
package com.jalrivex.jiujiucar.model.request;

public class CityPriceRequest {

    private String start_lnglat;
    private String end_lnglat;
    private String type;
    private String p_phone;

    public String getEnd_lnglat() {
        return end_lnglat;
    }

    public String getP_phone() {
        return p_phone;
    }

    public String getStart_lnglat() {
        return start_lnglat;
    }

    public String getType() {
        return type;
    }

    public void setEnd_lnglat(String end_lnglat) {
        this.end_lnglat = end_lnglat;
    }

    public void setP_phone(String p_phone) {
        this.p_phone = p_phone;
    }

    public void setStart_lnglat(String start_lnglat) {
        this.start_lnglat = start_lnglat;
    }

    public void setType(String type) {
        this.type = type;
    }
}
