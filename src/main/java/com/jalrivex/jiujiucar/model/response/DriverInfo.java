/*
 * Holds one driver's profile, car details and the order they serve, as a ResponseBase reply. Each
 * method only reads or writes one field. orderid and ordertype are ints here, whereas CityOrder
 * keeps them as Strings, so values moved between the two must be converted.
 */
package com.jalrivex.jiujiucar.model.response;

public class DriverInfo extends ResponseBase {

    private String plate_number;
    private String fullname;
    private int orderid;
    private int ordertype;
    private String start_address;
    /**
     * evaluate is a String, so any numeric rating must be parsed by the caller.
     */
    private String evaluate;
    private String end_address;
    private String phone;
    /**
     * Reads 0 both when unset and when the count really is zero.
     */
    private int completetimes;
    private String headimgurl;
    /**
     * VehicleColour, Model, CertificateNo and Brand start with a capital, unlike the other fields.
     * Their setters assign without "this." because the lower-case parameters do not hide them. Any
     * mapping by field name must use these exact spellings.
     */
    private String VehicleColour;
    private String Model;
    private String CertificateNo;
    private String Brand;
    private String carid;
    /**
     * carid and chauffeurid are Strings, while orderid is an int.
     */
    private String chauffeurid;

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public String getCertificateNo() {
        return CertificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        CertificateNo = certificateNo;
    }

    public String getChauffeurid() {
        return chauffeurid;
    }

    public void setChauffeurid(String chauffeurid) {
        this.chauffeurid = chauffeurid;
    }

    public int getCompletetimes() {
        return completetimes;
    }

    public void setCompletetimes(int completetimes) {
        this.completetimes = completetimes;
    }

    public String getCarid() {
        return carid;
    }

    public void setCarid(String carid) {
        this.carid = carid;
    }

    public String getEnd_address() {
        return end_address;
    }

    public void setEnd_address(String end_address) {
        this.end_address = end_address;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public String getVehicleColour() {
        return VehicleColour;
    }

    public void setVehicleColour(String vehicleColour) {
        VehicleColour = vehicleColour;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public int getOrderid() {
        return orderid;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public String getStart_address() {
        return start_address;
    }

    public void setStart_address(String start_address) {
        this.start_address = start_address;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns whatever String was set, unchecked; it is null until setHeadimgurl runs.
     */
    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

}
