package com.jalrivex.jiujiucar.model.response;

import android.databinding.Bindable;

public class AcrossCityDriverInfo extends android.databinding.BaseObservable {

    private String phone;
    private int carid;
    private String Brand;
    private String fullname;
    private String CertificateNo;
    private String evaluate;
    private String VehicleColour;
    private String plate_number;
    private String headimgurl;
    /**
     * carid and chauffeurid are ints, so an unset value reads as 0, never null.
     */
    private int chauffeurid;

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;

        // This number is the binding field id that bound views listen on. Each setter uses its own
        // id, and a wrong one refreshes another property's views or none at all.
        notifyPropertyChanged(88);
    }

    @Bindable
    public int getCarid() {
        return carid;
    }

    public void setCarid(int carid) {
        this.carid = carid;

        notifyPropertyChanged(14);
    }

    @Bindable
    public String getBrand() {
        return Brand;
    }

    public void setBrand(String Brand) {
        this.Brand = Brand;

        notifyPropertyChanged(9);
    }

    @Bindable
    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;

        notifyPropertyChanged(56);
    }

    @Bindable
    public String getCertificateNo() {
        return CertificateNo;
    }

    public void setCertificateNo(String CertificateNo) {
        this.CertificateNo = CertificateNo;

        notifyPropertyChanged(17);
    }

    @Bindable
    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;

        notifyPropertyChanged(52);
    }

    @Bindable
    public String getVehicleColour() {
        return VehicleColour;
    }

    public void setVehicleColour(String VehicleColour) {
        this.VehicleColour = VehicleColour;

        notifyPropertyChanged(144);
    }

    @Bindable
    public String getPlate_number() {
        return plate_number;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;

        notifyPropertyChanged(89);
    }

    @Bindable
    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;

        notifyPropertyChanged(57);
    }

    @Bindable
    public int getChauffeurid() {
        return chauffeurid;
    }

    public void setChauffeurid(int chauffeurid) {
        this.chauffeurid = chauffeurid;

        notifyPropertyChanged(20);
    }
}
