/*
 * Payload for PAY_INFO_CODE events. The code is the pay method (0 Alipay, 1 WeChat), and data is
 * the server's pay info string.
 */
package com.jalrivex.jiujiucar.event;

public class DataEvent {

    private int code;
    private String data;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
