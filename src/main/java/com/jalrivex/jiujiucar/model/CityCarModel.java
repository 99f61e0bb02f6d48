/*
 * Holds the route, quote, order and assigned-driver fields of a car booking as a data-binding
 * observable that is also Serializable. Most setters store the value and then call
 * notifyPropertyChanged with the matching generated BR id, so layouts bound to that property
 * re-read it. The fields are independent: no setter derives, checks or clears another, and the
 * order of setter calls only changes the order in which bound views are notified.
 */
package com.jalrivex.jiujiucar.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrivex.jiujiucar.BR;

import java.io.Serializable;

/**
 * BaseObservable is not Serializable, so only this class's own fields are written out. A
 * deserialized copy gets BaseObservable's state from its no-arg constructor, with no registered
 * callbacks, and views must bind to it again before they see change notifications.
 */
public class CityCarModel extends BaseObservable implements Serializable {
    private String startLocation;
    private String endLocation;//地图上的目的的地


    private int mainlineid;
    private boolean isShowTwoPerson;
    private boolean isShowSubLine;//是否显示副线
    private String end_alias;
    /**
     * Both coordinate fields are single strings; nothing here splits, parses or checks them, so
     * their format is whatever the caller stores.
     */
    private String start_lnglat;
    private String end_lnglat;
    private int priceid;
    /**
     * Kept as a raw long with no unit conversion or range check; views bound to BR.time receive
     * the number exactly as set.
     */
    private long time;
    private int peoplenum;
    private String tag;
    private String cartype;
    private String evaluate;
    private String brand;
    private String areacode;
    /**
     * price and discountMoney are stored separately; setting one never recomputes the other, so
     * changing the quote does not update the discounted amount.
     */
    private double price;
    /**
     * A String, unlike the int priceid; the two ids are unrelated fields and neither is filled
     * from the other.
     */
    private String pricelistid;//报价列表id
    private String orderid;
    /**
     * The pay type and order status are Strings here, while InterCityModel keeps its pay type and
     * order status as ints, so values moved between the two models need converting.
     */
    private String paytype;//自己的付款方式
    private String orderstatus;//订单的状态

    private String driverName;
    private String driverPhone;
    private String driverplate;
    private String carinfo;

    private String driverUrl;//司机头像的路径
    private int completetimes;//完成次数

    private String secondphone;

    /**
     * Data binding generates BR.certiticate from the getter name, so layouts must use this same
     * spelling to reach the property.
     */
    private String certiticate;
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
        notifyPropertyChanged(BR.areacode);
    }

    public void setBrand(String brand) {
        this.brand = brand;
        notifyPropertyChanged(BR.brand);
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
        notifyPropertyChanged(BR.evaluate);
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
        notifyPropertyChanged(BR.discountMoney);
    }

    public void setTag(String tag) {
        this.tag = tag;
        notifyPropertyChanged(BR.tag);
    }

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
        notifyPropertyChanged(BR.end_alias);
    }

    @Bindable
    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
        notifyPropertyChanged(BR.driverName);
    }

    /**
     * startLocation and endLocation are plain display strings; end_alias is a separate field and
     * is never filled from endLocation.
     */
    @Bindable
    public String getStartLocation() {
        return this.startLocation;
    }

    public void setStartLocation(String startLocation) {
        this.startLocation = startLocation;
        notifyPropertyChanged(BR.startLocation);
    }

    @Bindable
    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
        notifyPropertyChanged(BR.driverPhone);
    }

    @Bindable
    public String getDriverUrl() {
        return driverUrl;
    }

    public void setDriverUrl(String driverUrl) {
        this.driverUrl = driverUrl;
        notifyPropertyChanged(BR.driverUrl);
    }

    @Bindable
    public String getDriverplate() {
        return driverplate;
    }

    public void setDriverplate(String driverplate) {
        this.driverplate = driverplate;
        notifyPropertyChanged(BR.driverplate);
    }

    @Bindable
    public int getCompletetimes() {
        return completetimes;
    }

    /**
     * Starts at 0 until set; the value is shown as given, with no check for negative counts.
     */
    public void setCompletetimes(int completetimes) {
        this.completetimes = completetimes;
        notifyPropertyChanged(BR.completetimes);
    }

    @Bindable
    public String getCarinfo() {
        return carinfo;
    }

    public void setCarinfo(String carinfo) {
        this.carinfo = carinfo;
        notifyPropertyChanged(BR.carinfo);
    }

    @Bindable
    public String getSecondphone() {
        return secondphone;
    }

    public void setSecondphone(String secondphone) {
        this.secondphone = secondphone;
        notifyPropertyChanged(BR.secondphone);
    }

    public void setCertiticate(String certiticate) {
        this.certiticate = certiticate;
        notifyPropertyChanged(BR.certiticate);
    }

    @Bindable
    public String getEndLocation() {
        return endLocation;
    }

    public void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
        notifyPropertyChanged(BR.endLocation);
    }

    @Bindable
    public String getCartype() {
        return cartype;

    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
        notifyPropertyChanged(BR.cartype);
    }

    @Bindable
    public int getPriceid() {
        return priceid;
    }

    public void setPriceid(int priceid) {
        this.priceid = priceid;
        notifyPropertyChanged(BR.priceid);
    }

    @Bindable
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    @Bindable
    public int getPeoplenum() {
        return peoplenum;
    }

    public void setPeoplenum(int peoplenum) {
        this.peoplenum = peoplenum;
        notifyPropertyChanged(BR.peoplenum);
    }

    @Bindable
    public String getStart_lnglat() {
        return start_lnglat;
    }

    public void setStart_lnglat(String start_lnglat) {
        this.start_lnglat = start_lnglat;
        notifyPropertyChanged(BR.start_lnglat);
    }

    @Bindable
    public String getEnd_lnglat() {
        return end_lnglat;
    }

    public void setEnd_lnglat(String end_lnglat) {
        this.end_lnglat = end_lnglat;
        notifyPropertyChanged(BR.end_lnglat);
    }

    @Bindable
    public int getMainlineid() {
        return mainlineid;
    }

    public void setMainlineid(int mainlineid) {
        this.mainlineid = mainlineid;
        notifyPropertyChanged(BR.mainlineid);
    }

    /**
     * Because the getter uses the is-prefix, data binding names the property showTwoPerson, which
     * is why setShowTwoPerson notifies BR.showTwoPerson rather than an isShowTwoPerson id.
     */
    @Bindable
    public boolean isShowTwoPerson() {
        return isShowTwoPerson;
    }

    /**
     * Prints only the route, schedule, quote and order-id fields; driver details, pay type,
     * status, flags, tag-free extras such as brand and areacode, and discountMoney are left out. A
     * null string field prints inside its quotes, for example startLocation='null'.
     */
    @Override
    public String
    toString() {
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
        notifyPropertyChanged(BR.showTwoPerson);
    }

    /**
     * Same naming rule as showTwoPerson: the is-getter gives the property id BR.showSubLine.
     */
    @Bindable
    public boolean isShowSubLine() {
        return isShowSubLine;
    }

    public void setShowSubLine(boolean showSubLine) {
        isShowSubLine = showSubLine;
        notifyPropertyChanged(BR.showSubLine);
    }

    @Bindable
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
        notifyPropertyChanged(BR.price);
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
        notifyPropertyChanged(BR.orderid);
    }

    @Bindable
    public String getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
        notifyPropertyChanged(BR.orderstatus);
    }

    @Bindable
    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
        notifyPropertyChanged(BR.paytype);
    }
}
