/*
 * Holds two lists from one reply, CityStartPenInfo entries and CityCommend entries, on top of
 * ResponseBase. Either list stays null until its setter runs.
 */
package com.jalrivex.jiujiucar.model.response;

import com.jalrivex.jiujiucar.model.CityCommend;
import com.jalrivex.jiujiucar.model.CityStartPenInfo;

import java.util.List;

public class CityStartMarkersResponse extends ResponseBase {



    private List<CityCommend> commendinfo;

    public List<CityStartPenInfo> getPeninfo() {
        return peninfo;
    }

    public void setPeninfo(List<CityStartPenInfo> peninfo) {
        this.peninfo = peninfo;
    }

    private List<CityStartPenInfo> peninfo;

    public List<CityCommend> getCommendinfo() {
        return commendinfo;
    }

    public void setCommendinfo(List<CityCommend> commendinfo) {
        this.commendinfo = commendinfo;
    }

    /**
     * Labels its output CityMarkersResponse rather than the class name, and leaves out the
     * inherited status and message.
     */
    @Override
    public String toString() {
        return "CityMarkersResponse{" +
                "peninfo=" + peninfo +
                ", commendinfo=" + commendinfo +
                '}';
    }


}
