/*
 * Holds a ride-call request: car type id, area code, start and end locations and addresses,
 * departure time, predictmoney, thankmoney, a batch tag and a version code. As a RequestBase
 * subclass it gets its common fields from RequestTool.request and is then encrypted into the JSON
 * envelope by Bean2String. The getters and setters are plain field access with no checks.
 */
package com.jalrivex.jiujiucar.model.request;

public class Callcar extends RequestBase {
    private int typeid;
    private String areacode;
    /**
     * Locations and addresses are declared in start/end pairs, and every one is a String, so any
     * coordinate format is left to whoever fills them in.
     */
    private String start_location, end_location;
    private String start_address, end_address;
    private String departtime;
    /**
     * Both amounts are kept as text rather than numbers, so no parsing or rounding happens in this
     * class.
     */
    private String predictmoney;
    private String thankmoney;
    private String tag;      //批次号

    /**
     * Not part of toString, so it never appears when this object is printed.
     */
    private int versionCode;

    public String getAreacode() {
        return areacode;
    }

    public String getDeparttime() {
        return departtime;
    }

    public String getEnd_address() {
        return end_address;
    }

    public String getEnd_location() {
        return end_location;
    }

    public String getPredictmoney() {
        return predictmoney;
    }

    public String getStart_address() {
        return start_address;
    }

    public String getStart_location() {
        return start_location;
    }

    public String getTag() {
        return tag;
    }

    public String getThankmoney() {
        return thankmoney;
    }

    public int getTypeid() {
        return typeid;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public void setDeparttime(String departtime) {
        this.departtime = departtime;
    }

    public void setEnd_address(String end_address) {
        this.end_address = end_address;
    }

    public void setEnd_location(String end_location) {
        this.end_location = end_location;
    }

    public void setPredictmoney(String predictmoney) {
        this.predictmoney = predictmoney;
    }

    public void setStart_address(String start_address) {
        this.start_address = start_address;
    }

    public void setStart_location(String start_location) {
        this.start_location = start_location;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setThankmoney(String thankmoney) {
        this.thankmoney = thankmoney;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public String toString() {
        // Lists every field except versionCode; a null String field prints as the text null inside
        // the quotes, for example tag='null'.
        return "Callcar{" +
                "typeid=" + typeid +
                ", areacode='" + areacode + '\'' +
                ", start_location='" + start_location + '\'' +
                ", end_location='" + end_location + '\'' +
                ", start_address='" + start_address + '\'' +
                ", end_address='" + end_address + '\'' +
                ", departtime='" + departtime + '\'' +
                ", predictmoney='" + predictmoney + '\'' +
                ", thankmoney='" + thankmoney + '\'' +
                ", tag='" + tag + '\'' +
                '}';
    }
}
