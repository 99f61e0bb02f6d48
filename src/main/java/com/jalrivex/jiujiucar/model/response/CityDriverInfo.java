/*
 * Holds driver and vehicle details as strings plus an int carid. It extends BaseObservable and is
 * Serializable, but no getter is @Bindable and no setter raises a change event. As a result,
 * layouts bound to these values are not notified when a setter runs, and the object has to be
 * rebound to show new data.
 */
package com.jalrivex.jiujiucar.model.response;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * CityDriverInfo
 *
 * 基础乘车数据信息
 */
public class CityDriverInfo extends BaseObservable implements Serializable{
    private String fullname;
    private String phone;
    /**
     * CertificateNo, Brand and VehicleColour begin with a capital letter, unlike the other fields,
     * so their setters assign them without this because the lower-case parameters do not shadow
     * them.
     */
    private String CertificateNo;
    private String Brand;
    private String VehicleColour;
    private String headimgurl;
    /**
     * carid is the only numeric field and defaults to 0 when unset.
     */
    private int carid;
    private String plate_number;
    private String evaluate;

    public String getBrand() {
        return Brand;
    }

    public int getCarid() {
        return carid;
    }

    public String getCertificateNo() {
        return CertificateNo;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public String getFullname() {
        return fullname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public String getVehicleColour() {
        return VehicleColour;
    }

    public void setBrand(String brand) {
        // Plain assignment to the capitalized field; no change event follows.
        Brand = brand;
    }

    public void setCarid(int carid) {
        this.carid = carid;
    }

    public void setCertificateNo(String certificateNo) {
        CertificateNo = certificateNo;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }

    public void setVehicleColour(String vehicleColour) {
        VehicleColour = vehicleColour;
    }
}
