/*
 * Wraps a single CityOrder next to the status and message from ResponseBase. toString prints all
 * three and shows the order through the order's own toString.
 */
package com.jalrivex.jiujiucar.model.response;

public class CityOrderInfoResponse extends ResponseBase {

    private CityOrder info;

    public CityOrder getInfo() {
        return info;
    }

    public void setInfo(CityOrder info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return "CityOrderInfoResponse{" +
                "status=" + getStatus() +
                ",msg:" + getMsg() +
                ",info=" + info +
                '}';
    }
}
