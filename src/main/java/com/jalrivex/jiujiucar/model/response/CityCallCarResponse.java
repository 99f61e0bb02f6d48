package com.jalrivex.jiujiucar.model.response;

/**
 * Answer to an intercity call-car request; status 1 means the order was placed.
 */
public class CityCallCarResponse extends ResponseBase {

    @Override
    public String toString() {
        return "CityCallCarResponse{" +
                "status=" + getStatus() +
                ", msg='" + getMsg() + '\'' +
                '}';
    }
}
