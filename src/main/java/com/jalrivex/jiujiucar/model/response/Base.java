package com.jalrivex.jiujiucar.model.response;

/**
 * One socket message: type names it, info carries the encrypted JSON of the request or answer.
 */
public class Base {
    private String type;
    private String info;

    public String getInfo() {
        return info;
    }

    public String getType() {
        return type;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setType(String type) {
        this.type = type;
    }
}
