/*
 * Groups a sub-pen id with a list of Marker objects, with no binding or serialization; the getter
 * returns the stored list itself, so changes made through it show up in this object.
 */
package com.jalrivex.jiujiucar.model;

import java.util.List;

public class CityPenInfo {
    private int subpenid;

    private List<Marker> emarkers;

    public List<Marker> getEmarkers() {
        return emarkers;
    }

    public int getSubpenid() {
        return subpenid;
    }

    public void setEmarkers(List<Marker> emarkers) {
        this.emarkers = emarkers;
    }

    public void setSubpenid(int subpenid) {
        this.subpenid = subpenid;
    }

    @Override
    public String toString() {
        return "CityPenInfo{" +
                "subpenid=" + subpenid +
                ", emarkers=" + emarkers +
                '}';
    }
}
