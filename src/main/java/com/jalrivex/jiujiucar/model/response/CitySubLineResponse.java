package com.jalrivex.jiujiucar.model.response;

import java.util.List;

/**
 * Sub-lines of one main line: info lists their end aliases, the drop-off areas the passenger picks
 * from.
 */
public class CitySubLineResponse extends ResponseBase {

    private List<String> info;

    public List<String> getInfo() {
        return info;
    }

    public void setInfo(List<String> info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return "CitySubLineResponse{" +
                "status=" + getStatus() +
                ", msg='" + getMsg() + '\'' +
                ", info=" + info +
                '}';
    }
}
