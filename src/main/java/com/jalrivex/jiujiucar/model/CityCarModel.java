package com.jalrivex.jiujiucar.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * Observable for data binding and Serializable so the whole model can be passed on. BaseObservable
 * is not Serializable, so deserializing runs its no-arg constructor and binding callbacks
 * registered before are not restored.
 */
public class CityCarModel extends BaseObservable implements Serializable {
    private String startLocation;
    private String endLocation;//地图上的目的的地


    private int mainlineid;
    /**
     * Both flags default to false, so the two-person option and the sub-line stay hidden until a
     * setter turns them on.
     */
    private boolean isShowTwoPerson;
    private boolean isShowSubLine;//是否显示副线
    private String end_alias;
    private String start_lnglat;
    private String end_lnglat;
    private int priceid;
    private long time;
    private int peoplenum;
    private String tag;
    private String cartype;
    private String evaluate;
    private String brand;
    private String areacode;
    private double price;
    private String pricelistid;//报价列表id
    private String orderid;
    private String paytype;//自己的付款方式
    private String orderstatus;//订单的状态

    private String driverName;
    private String driverPhone;
    private String driverplate;
    private String carinfo;

    private String driverUrl;//司机头像的路径
    private int completetimes;//完成次数

    private String secondphone;

    private String certiticate;
    /**
     * Held apart from price; setting either amount never updates the other.
     */
    private double discountMoney;//优惠后的金额

    @Bindable
    public String getTag() {
        return tag;
    }

    @Bindable
    public String getEvaluate() {
        return evaluate;
    }

    @Bindable
    public String getBrand() {
        return brand;
    }

    @Bindable
    public double getDiscountMoney() {
        return discountMoney;
    }

    @Bindable
    public String getAreacode() {
        return areacode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
        // Each setter fires the binding id of its own property. These literals must equal the
        // generated binding ids and be changed whenever those ids change.
        notifyPropertyChanged(5);
    }

    public void setBrand(String brand) {
        this.brand = brand;
        notifyPropertyChanged(9);
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
        notifyPropertyChanged(52);
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
        notifyPropertyChanged(39);
    }

    public void setTag(String tag) {
        this.tag = tag;
        // Same-named properties use the same id in InterCityModel, e.g. tag 138, driverName 42,
        // evaluate 52, certiticate 18.
        notifyPropertyChanged(138);
    }

    /**
     * Binding expressions refer to this property by the getter's spelling, certiticate; renaming
     * the getter renames the bindable property.
     */
    @Bindable
    public String getCertiticate() {
        return certiticate;
    }


    @Bindable
    public String getEnd_alias() {
        return end_alias;
    }

    public void setEnd_alias(String end_alias) {
        this.end_alias = end_alias;
        notifyPropertyChanged(49);
    }

    @Bindable
    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
        notifyPropertyChanged(42);
    }

    @Bindable
    public String getStartLocation() {
        return this.startLocation;
    }

    public void setStartLocation(String startLocation) {
        this.startLocation = startLocation;
        notifyPropertyChanged(131);
    }

    @Bindable
    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
        notifyPropertyChanged(43);
    }

    @Bindable
    public String getDriverUrl() {
        return driverUrl;
    }

    public void setDriverUrl(String driverUrl) {
        this.driverUrl = driverUrl;
        notifyPropertyChanged(44);
    }

    @Bindable
    public String getDriverplate() {
        return driverplate;
    }

    public void setDriverplate(String driverplate) {
        this.driverplate = driverplate;
        notifyPropertyChanged(45);
    }

    @Bindable
    public int getCompletetimes() {
        return completetimes;
    }

    public void setCompletetimes(int completetimes) {
        this.completetimes = completetimes;
        notifyPropertyChanged(34);
    }

    @Bindable
    public String getCarinfo() {
        return carinfo;
    }

    public void setCarinfo(String carinfo) {
        this.carinfo = carinfo;
        notifyPropertyChanged(15);
    }

    @Bindable
    public String getSecondphone() {
        return secondphone;
    }

    public void setSecondphone(String secondphone) {
        this.secondphone = secondphone;
        notifyPropertyChanged(102);
    }

    public void setCertiticate(String certiticate) {
        this.certiticate = certiticate;
        notifyPropertyChanged(18);
    }

    @Bindable
    public String getEndLocation() {
        return endLocation;
    }

    public void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
        notifyPropertyChanged(46);
    }

    @Bindable
    public String getCartype() {
        return cartype;

    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
        notifyPropertyChanged(16);
    }

    @Bindable
    public int getPriceid() {
        return priceid;
    }

    public void setPriceid(int priceid) {
        this.priceid = priceid;
        notifyPropertyChanged(92);
    }

    @Bindable
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
        notifyPropertyChanged(140);
    }

    @Bindable
    public int getPeoplenum() {
        return peoplenum;
    }

    public void setPeoplenum(int peoplenum) {
        this.peoplenum = peoplenum;
        notifyPropertyChanged(86);
    }

    @Bindable
    public String getStart_lnglat() {
        return start_lnglat;
    }

    public void setStart_lnglat(String start_lnglat) {
        this.start_lnglat = start_lnglat;
        notifyPropertyChanged(134);
    }

    @Bindable
    public String getEnd_lnglat() {
        return end_lnglat;
    }

    public void setEnd_lnglat(String end_lnglat) {
        this.end_lnglat = end_lnglat;
        notifyPropertyChanged(50);
    }

    @Bindable
    public int getMainlineid() {
        return mainlineid;
    }

    public void setMainlineid(int mainlineid) {
        this.mainlineid = mainlineid;
        notifyPropertyChanged(62);
    }

    /**
     * The is-prefix getter exposes the bindable property as showTwoPerson, matching
     * setShowTwoPerson; isShowSubLine works the same way.
     */
    @Bindable
    public boolean isShowTwoPerson() {
        return isShowTwoPerson;
    }

    @Override
    public String
    toString() {
        // Covers route, price and order ids only. Driver, contact, payment, status and discount
        // fields are left out of the output.
        return "CityCarModel{" +
                "startLocation='" + startLocation + '\'' +
                ", endLocation='" + endLocation + '\'' +
                ", mainlineid=" + mainlineid +
                ", end_alias='" + end_alias + '\'' +
                ", start_lnglat='" + start_lnglat + '\'' +
                ", end_lnglat='" + end_lnglat + '\'' +
                ", priceid=" + priceid +
                ", time=" + time +
                ", peoplenum=" + peoplenum +
                ", tag='" + tag + '\'' +
                ", cartype='" + cartype + '\'' +
                ", price=" + price +
                ", pricelistid=" + pricelistid +
                ", orderid='" + orderid + '\'' +
                '}';
    }

    public void setShowTwoPerson(boolean showTwoPerson) {
        isShowTwoPerson = showTwoPerson;
        notifyPropertyChanged(126);
    }

    @Bindable
    public boolean isShowSubLine() {
        return isShowSubLine;
    }

    public void setShowSubLine(boolean showSubLine) {
        isShowSubLine = showSubLine;
        notifyPropertyChanged(122);
    }

    @Bindable
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
        notifyPropertyChanged(91);
    }

    @Bindable
    public String getPricelistid() {
        return pricelistid;
    }

    public void setPricelistid(String pricelistid) {
        this.pricelistid = pricelistid;
    }

    @Bindable
    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
        notifyPropertyChanged(75);
    }

    @Bindable
    public String getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
        notifyPropertyChanged(77);
    }

    @Bindable
    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
        notifyPropertyChanged(84);
    }
}
