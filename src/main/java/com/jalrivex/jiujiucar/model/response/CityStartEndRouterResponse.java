package com.jalrivex.jiujiucar.model.response;

/**
 * Driver's trip event on an intercity order: type is "start" when the trip starts and "end" when
 * it arrives.
 */
public class CityStartEndRouterResponse extends ResponseBase {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "CityStartEndRouterResponse{" +
                "status=" + getStatus() +
                ", msg='" + getMsg() + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
