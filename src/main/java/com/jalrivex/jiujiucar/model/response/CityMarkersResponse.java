/*
 * Response holding two lists, peninfo of CityPenInfo and commendinfo of CityCommend, each null
 * until set.
 */
package com.jalrivex.jiujiucar.model.response;

import com.jalrivex.jiujiucar.model.CityCommend;
import com.jalrivex.jiujiucar.model.CityPenInfo;

import java.util.List;

public class CityMarkersResponse extends ResponseBase {
    private List<CityPenInfo> peninfo;
    private List<CityCommend> commendinfo;


    public List<CityCommend> getCommendinfo() {
        return commendinfo;
    }

    public List<CityPenInfo> getPeninfo() {
        return peninfo;
    }

    public void setCommendinfo(List<CityCommend> commendinfo) {
        this.commendinfo = commendinfo;
    }

    public void setPeninfo(List<CityPenInfo> peninfo) {
        this.peninfo = peninfo;
    }

    @Override
    public String toString() {
        // Prints both lists through List.toString, which calls each element's own toString in
        // turn.
        return "CityMarkersResponse{" +
                "peninfo=" + peninfo +
                ", commendinfo=" + commendinfo +
                '}';
    }
}
