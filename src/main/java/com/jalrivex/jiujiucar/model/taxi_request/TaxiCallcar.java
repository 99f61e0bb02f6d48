/*
 * Request model for a call-car request, built on RequestBase. It holds the passenger phone, start
 * and end locations and addresses, several money values kept as strings, a tag, a source type, a
 * depart time, a price type id, device identifiers (imei, mac), a version code, and a fixed-price
 * flag and amount. The accessors only read and write fields and do no checks. The only logic is
 * toString, which formats part of the state.
 */
package com.jalrivex.jiujiucar.model.taxi_request;

import com.jalrivex.jiujiucar.model.request.RequestBase;

public class TaxiCallcar extends RequestBase {

    private String p_phone;
    private String start_location;
    private String end_location;
    private String start_address;
    private String end_address;
    private String predictmoney;
    private String tag;
    private String sourcetype;
    private String departtime;
    private String thankmoney;
    /**
     * pricetypeid, versionCode and isFixedPrice are ints, so they read as 0 until set, while the
     * String fields read as null until set.
     */
    private int pricetypeid;
    private String imei;
    private String mac;
    private int versionCode;
    /**
     * isFixedPrice is an int flag that is separate from the double FixedPrice, and nothing here
     * keeps them in step. Setting one leaves the other as it was, so a caller that sends a fixed
     * price has to set both.
     */
    private int isFixedPrice;

    /**
     * Returns 0.0 when setFixedPrice has never been called.
     */
    public double getFixedPrice() {
        return FixedPrice;
    }

    public void setFixedPrice(double fixedPrice) {
        FixedPrice = fixedPrice;
    }

    /**
     * The field is declared after its accessors, which Java allows. Its capitalised name is the
     * one the accessors use.
     */
    private double FixedPrice;


    public int getIsFixedPrice() {
        return isFixedPrice;
    }

    public void setIsFixedPrice(int isFixedPrice) {
        this.isFixedPrice = isFixedPrice;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }


    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }


    public String getP_phone() {
        return p_phone;
    }

    public void setP_phone(String p_phone) {
        this.p_phone = p_phone;
    }

    public String getStart_location() {
        return start_location;
    }

    public void setStart_location(String start_location) {
        this.start_location = start_location;
    }

    public String getEnd_location() {
        return end_location;
    }

    public void setEnd_location(String end_location) {
        this.end_location = end_location;
    }

    public String getStart_address() {
        return start_address;
    }

    public void setStart_address(String start_address) {
        this.start_address = start_address;
    }

    public String getEnd_address() {
        return end_address;
    }

    public void setEnd_address(String end_address) {
        this.end_address = end_address;
    }

    public String getPredictmoney() {
        return predictmoney;
    }

    public void setPredictmoney(String predictmoney) {
        this.predictmoney = predictmoney;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getSourcetype() {
        return sourcetype;
    }

    public void setSourcetype(String sourcetype) {
        this.sourcetype = sourcetype;
    }

    public String getDeparttime() {
        return departtime;
    }

    public void setDeparttime(String departtime) {
        this.departtime = departtime;
    }

    public String getThankmoney() {
        return thankmoney;
    }

    public void setThankmoney(String thankmoney) {
        this.thankmoney = thankmoney;
    }

    public int getPricetypeid() {
        return pricetypeid;
    }

    public void setPricetypeid(int pricetypeid) {
        this.pricetypeid = pricetypeid;
    }

    /**
     * Prints versionCode, then the trip, money, tag, source, time and price-type fields. imei,
     * mac, isFixedPrice and FixedPrice are not included. pricetypeid is an int but is wrapped in
     * quotes, so 3 prints as pricetypeid='3'.
     */
    @Override
    public String toString() {
        return "TaxiCallcar{" +
                "versionCode=" + versionCode +
                ", p_phone='" + p_phone + '\'' +
                ", start_location='" + start_location + '\'' +
                ", end_location='" + end_location + '\'' +
                ", start_address='" + start_address + '\'' +
                ", end_address='" + end_address + '\'' +
                ", predictmoney='" + predictmoney + '\'' +
                ", tag='" + tag + '\'' +
                ", sourcetype='" + sourcetype + '\'' +
                ", departtime='" + departtime + '\'' +
                ", thankmoney='" + thankmoney + '\'' +
                ", pricetypeid='" + pricetypeid + '\'' +
                '}';
    }
}
