/*
 * Holds one driver and vehicle record as an observable data-binding model: each setter stores its
 * value and then calls notifyPropertyChanged with the matching BR id, so views bound to the
 * @Bindable getters re-read that property. Nothing is validated or compared, so setting an equal
 * value still fires a change notification, and unset fields stay null or 0.
 */
package com.jalrivex.jiujiucar.model.response;

import android.databinding.Bindable;
import com.jalrivex.jiujiucar.BR;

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
    private int chauffeurid;

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;

        // The notification comes after the assignment because bound views call the getter when
        // notified; in the other order they would read the old value.
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public int getCarid() {
        return carid;
    }

    public void setCarid(int carid) {
        this.carid = carid;

        notifyPropertyChanged(BR.carid);
    }

    @Bindable
    public String getBrand() {
        return Brand;
    }

    public void setBrand(String Brand) {
        this.Brand = Brand;

        // Data binding derives BR ids from getter names with a lowercased first letter, so
        // getBrand maps to BR.brand even though the field is Brand; renaming a getter changes its
        // BR id.
        notifyPropertyChanged(BR.brand);
    }

    @Bindable
    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;

        notifyPropertyChanged(BR.fullname);
    }

    @Bindable
    public String getCertificateNo() {
        return CertificateNo;
    }

    public void setCertificateNo(String CertificateNo) {
        this.CertificateNo = CertificateNo;

        notifyPropertyChanged(BR.certificateNo);
    }

    @Bindable
    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;

        notifyPropertyChanged(BR.evaluate);
    }

    @Bindable
    public String getVehicleColour() {
        return VehicleColour;
    }

    public void setVehicleColour(String VehicleColour) {
        this.VehicleColour = VehicleColour;

        notifyPropertyChanged(BR.vehicleColour);
    }

    @Bindable
    public String getPlate_number() {
        return plate_number;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;

        // getPlate_number keeps its underscore, so its id is BR.plate_number.
        notifyPropertyChanged(BR.plate_number);
    }

    @Bindable
    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;

        notifyPropertyChanged(BR.headimgurl);
    }

    @Bindable
    public int getChauffeurid() {
        return chauffeurid;
    }

    public void setChauffeurid(int chauffeurid) {
        this.chauffeurid = chauffeurid;

        notifyPropertyChanged(BR.chauffeurid);
    }
}
