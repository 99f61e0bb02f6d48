package com.jalrivex.jiujiucar.model.response;

/**
 * Dispatch message about an intercity order; type "cancel" means dispatch cancelled it, and msg
 * says why.
 */
public class CityLineCancelResponse extends ResponseBase {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "CityLineCancelResponse{" +
                "status=" + getStatus() +
                ", msg='" + getMsg() + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
