/*
 * Same shape as CityPenInfo, but the list lives in smarkers; the accessors are still named
 * getEmarkers and setEmarkers, and toString prints the CityPenInfo label, so logged instances of
 * the two classes differ only by the field name.
 */
package com.jalrivex.jiujiucar.model;

import java.util.List;

public class CityStartPenInfo {
    private int subpenid;

    private List<Marker> smarkers;

    public List<Marker> getEmarkers() {
        return smarkers;
    }

    public int getSubpenid() {
        return subpenid;
    }

    public void setEmarkers(List<Marker> smarkers) {
        this.smarkers = smarkers;
    }

    public void setSubpenid(int subpenid) {
        this.subpenid = subpenid;
    }

    @Override
    public String toString() {
        return "CityPenInfo{" +
                "subpenid=" + subpenid +
                ", smarkers=" + smarkers +
                '}';
    }
}
