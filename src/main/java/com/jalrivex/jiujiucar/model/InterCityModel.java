/*
 * Carries an intercity booking through the UI: whole-car flag and passenger count, start time,
 * start and end addresses with region codes, several price values, order ids and status, the
 * actual pickup and drop-off points, and the assigned driver's details. Properties with @Bindable
 * getters mostly notify their generated BR id when set, so bound layouts refresh; the rest are
 * plain accessors that views only see when they read the model again. No setter derives or resets
 * another field, so related values such as the price fields or the two coordinates of a point
 * change only when each one is set.
 */
package com.jalrivex.jiujiucar.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrivex.jiujiucar.BR;

import java.io.Serializable;

/**
 * As with CityCarModel, only this class's fields are serialized; BaseObservable's listener
 * registry is not, so a deserialized instance has no bound views until it is bound again.
 */
public class InterCityModel extends BaseObservable implements Serializable {


    /**
     * Read through isBaoche(); data binding drops the is-prefix, so the property id is BR.baoche
     * and layouts refer to it as baoche.
     */
    private boolean isBaoche;
    private int personNum;
    /**
     * starttime is bindable and notifies on change, while orderTime is a plain long with no
     * notification; neither is converted or validated here.
     */
    private long starttime;
    private String startPosition;
    private String endPosition;
    private String beizhu;
    /**
     * money, money5, money7 and moneyAll are four independent values, each with its own BR id;
     * moneyAll is stored as given and is never summed from the other three.
     */
    private double money;
    private double money5;
    private double money7;
    private double moneyAll;
    private String maymoney;
    private String tag;

    private String orderid;
    private long orderTime;//订单时间戳
    /**
     * An int here, while CityCarModel keeps its pay type as a String, so values moved between the
     * two models need converting.
     */
    private int paytype;//支付方式
    private String line_phone;//客服电话



    /**
     * The region fields and rentCar use plain accessors: setting them notifies nothing, so a bound
     * view would keep showing the old value.
     */
    private String city;
    private String endAdcode;
    private String startAdcode;
    private int rentCar;
    /**
     * carType (int) and cityCarType (String) are separate fields with no link between them;
     * setting one leaves the other unchanged.
     */
    private int carType;//车型

    /**
     * Starts with a fixed default label; setCallbuttonString replaces it and notifies
     * BR.callbuttonString, so a button bound to it updates its text.
     */
    private String callbuttonString = "呼叫";
    /**
     * Plain int with no notification; an instance whose status was never set reports 0.
     */
    private int orderStatus;

    //真实的订单的开始和结束地址
    private String realstart_address;
    /**
     * Unset coordinates read as 0.0, which cannot be told apart from a real zero; only the two
     * address strings are bindable, so changing coordinates alone refreshes no view.
     */
    private double realstart_longitude;
    private double realstart_latitude;

    private String realend_address;
    private double realend_longitude;
    private double realend_latitude;
    /**
     * Same spelling as in CityCarModel; the generated id is BR.certiticate, and layouts must use
     * it unchanged.
     */
    private String certiticate;


    /**
     * 显示司机的信息
     */

    private boolean showDriverInfo;

    private String driverName;
    private String driverPhone;
    private String driverplate;
    private String carinfo;

    private String driverUrl;//司机头像的路径
    private int completetimes;//完成次数
    private String carid;//车座id
    private String passengerid;//乘客的id
    private String chauffeurid;//司机id
    private String cityCarType;//车型
    
    private String evaluate;

    @Bindable
    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
        notifyPropertyChanged(BR.beizhu);
    }

    @Bindable
    public String getMaymoney() {
        return maymoney;
    }

    @Bindable
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
        notifyPropertyChanged(BR.tag);
    }

    public void setMaymoney(String maymoney) {
        this.maymoney = maymoney;
    }

    @Bindable
    public String getCallbuttonString() {
        return callbuttonString;
    }

    public void setCallbuttonString(String callbuttonString) {
        this.callbuttonString = callbuttonString;
        notifyPropertyChanged(BR.callbuttonString);
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }


    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCarid() {
        return carid;
    }

    public void setCarid(String carid) {
        this.carid = carid;
    }

    public String getPassengerid() {
        return passengerid;
    }

    public void setPassengerid(String passengerid) {
        this.passengerid = passengerid;
    }

    public String getChauffeurid() {
        return chauffeurid;
    }

    public void setChauffeurid(String chauffeurid) {
        this.chauffeurid = chauffeurid;
    }

    public double getRealstart_longitude() {
        return realstart_longitude;
    }

    public void setRealstart_longitude(double realstart_longitude) {
        this.realstart_longitude = realstart_longitude;
    }

    public double getRealstart_latitude() {
        return realstart_latitude;
    }

    public void setRealstart_latitude(double realstart_latitude) {
        this.realstart_latitude = realstart_latitude;
    }

    public double getRealend_longitude() {
        return realend_longitude;
    }

    public void setRealend_longitude(double realend_longitude) {
        this.realend_longitude = realend_longitude;
    }

    public double getRealend_latitude() {
        return realend_latitude;
    }

    public void setRealend_latitude(double realend_latitude) {
        this.realend_latitude = realend_latitude;
    }

    @Bindable
    public String getRealstart_address() {
        return realstart_address;
    }

    public void setRealstart_address(String realstart_address) {
        this.realstart_address = realstart_address;
        notifyPropertyChanged(BR.realstart_address);
    }

    @Bindable
    public String getRealend_address() {
        return realend_address;
    }

    public void setRealend_address(String realend_address) {
        this.realend_address = realend_address;
        notifyPropertyChanged(BR.realend_address);
    }

    public int getPaytype() {
        return paytype;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    @Bindable
    public String getCarinfo() {
        return carinfo;
    }

    public void setCarinfo(String carinfo) {
        this.carinfo = carinfo;
        notifyPropertyChanged(BR.carinfo);
    }

    public int getRentCar() {
        return rentCar;
    }

    public void setRentCar(int rentCar) {
        this.rentCar = rentCar;
    }

    /**
     * The is-getter gives the property id showDriverInfo; setShowDriverInfo notifies it so views
     * bound to the flag re-read it.
     */
    @Bindable
    public boolean isShowDriverInfo() {
        return showDriverInfo;
    }

    public void setShowDriverInfo(boolean showDriverInfo) {
        this.showDriverInfo = showDriverInfo;
        notifyPropertyChanged(BR.showDriverInfo);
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
     * Data binding keeps the underscore in the property name, so the ids are BR.line_phone here
     * and BR.realstart_address or BR.realend_address for the address fields.
     */
    @Bindable
    public String getLine_phone() {
        return line_phone;
    }

    public void setLine_phone(String line_phone) {
        this.line_phone = line_phone;
        notifyPropertyChanged(BR.line_phone);
    }

    @Bindable
    public String getCertiticate() {
        return certiticate;
    }

    public void setCertiticate(String certiticate) {
        this.certiticate = certiticate;
        notifyPropertyChanged(BR.certiticate);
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
    public String getDriverplate() {
        return driverplate;
    }

    public void setDriverplate(String driverplate) {
        this.driverplate = driverplate;
        notifyPropertyChanged(BR.driverplate);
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
    public int getCompletetimes() {
        return completetimes;
    }

    public void setCompletetimes(int completetimes) {
        this.completetimes = completetimes;
        notifyPropertyChanged(BR.completetimes);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getEndAdcode() {
        return endAdcode;
    }

    public void setEndAdcode(String endAdcode) {
        this.endAdcode = endAdcode;
    }

    public String getStartAdcode() {
        return startAdcode;
    }

    public void setStartAdcode(String startAdcode) {
        this.startAdcode = startAdcode;
    }


    @Bindable
    public String getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(String startPosition) {
        this.startPosition = startPosition;
        notifyPropertyChanged(BR.startPosition);
    }

    @Bindable
    public String getEndPosition() {
        return endPosition;
    }

    public void setEndPosition(String endPosition) {
        this.endPosition = endPosition;
        notifyPropertyChanged(BR.endPosition);
    }

    @Bindable
    public boolean isBaoche() {
        return isBaoche;
    }

    public void setBaoche(boolean baoche) {
        isBaoche = baoche;
        notifyPropertyChanged(BR.baoche);
    }

    @Bindable
    public long getStarttime() {
        return starttime;
    }

    /**
     * Stored and broadcast as given, with no unit conversion or validation, so a zero or negative
     * time reaches bound views unchanged.
     */
    public void setStarttime(long starttime) {
        this.starttime = starttime;
        notifyPropertyChanged(BR.starttime);
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    @Bindable
    public String getCityCarType() {
        return cityCarType;

    }

    public void setCityCarType(String cityCarType) {
        this.cityCarType = cityCarType;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    /**
     * Starts at 0 until set, and any int, including 0 or a negative number, is stored and notified
     * without a check.
     */
    @Bindable
    public int getPersonNum() {
        return personNum;
    }

    public void setPersonNum(int personNum) {
        this.personNum = personNum;
        notifyPropertyChanged(BR.personNum);
    }

    @Bindable
    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;

        notifyPropertyChanged(BR.money);
    }

    @Bindable
    public double getMoney5() {
        return money5;
    }

    public void setMoney5(double money5) {
        this.money5 = money5;
        notifyPropertyChanged(BR.money5);
    }

    @Bindable
    public double getMoney7() {
        return money7;
    }

    public void setMoney7(double money7) {
        this.money7 = money7;
        notifyPropertyChanged(BR.money7);
    }

    @Bindable
    public double getMoneyAll() {
        return moneyAll;
    }

    public void setMoneyAll(double moneyAll) {
        this.moneyAll = moneyAll;
        notifyPropertyChanged(BR.moneyAll);
    }

    @Bindable
    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
        notifyPropertyChanged(BR.evaluate);
    }
}
