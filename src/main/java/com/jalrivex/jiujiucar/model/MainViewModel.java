/*
 * Holds the state of the main ride screen as one observable object: start and destination text and
 * coordinates, price values and their text, driver details, order identifiers, and visibility
 * flags for layout blocks. Most setters store the value and then call notifyPropertyChanged with
 * the matching generated BR id, so views bound to the @Bindable getters refresh.
 * setLatLng_currentPosition, setStarttime, setPassengerid, setChauffeurid, setOrderTime, setCarid
 * and setOrderid only store the value and raise no change event. Setting the destination
 * coordinate also switches the confirm button on.
 */
package com.jalrivex.jiujiucar.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.amap.api.maps.model.LatLng;
import com.jalrivex.jiujiucar.BR;

import java.io.Serializable;

/**
 * Extends BaseObservable for its change-notification support, and implements Serializable so the
 * whole model can be passed where a Serializable value is required.
 */
public class MainViewModel extends BaseObservable implements Serializable {
    private double mark_price;
    private String city;//城市
    private String citycode;//城市编码
    private double FixedPrice;//系统估算价格
    private String maymoney;//实时费用 开始行程后是待支付金额
    private boolean showPaylayout;//显示包含微信支付、支付宝支付、微信好友、朋友圈在内的支付方式布局
    private boolean showPositionlayout;//显示包含出发地和目的地的顶部布局
    private String currentPosition;//出发地
    private LatLng latLng_currentPosition;//出发地经纬度
    private LatLng latLng_destination;//目的地经纬度
    private String destination;//目的地
    /**
     * Holds display text rather than a number, because setMoney appends the yuan suffix before
     * storing.
     */
    private String money;//显示真实费用 但不显示到支付界面上
    private boolean showMark;//显示费用 即系统估算费用
    private boolean showDirverInfo;//显示驾驶员认证、工号、呼叫和负载控件的那一块
    private String driverName;//司机姓名
    private String driverPhone;//司机电话
    private long starttime;//接受到推单的时间点
    private boolean showCenter;//显示哪两个地图覆盖物  不显示就显示中间有个地图覆盖物
    private boolean showtopposition;//显示出发地和目的地文本
    private String cometime;//预约出租车时间
    private boolean showComfire;//显示确认按钮
    private String driverplate;//ChePai
    private String passengerid;//mobile 用户手机号码
    private String chauffeurid;//司机工号
    private String callbuttonString;//呼叫按钮上的文字
    /**
     * Starts true in the constructor, so a new model is in real-time call mode until
     * setIsrealtime(false) is called.
     */
    private boolean isrealtime;//是否实时呼叫 不是就是预约呼叫
    private long reservationtime;//预约呼叫时间
    private String driverUrl;//司机头像
    private boolean showReservationCallUi;//显示预约呼叫中的布局
    private long orderTime;//司机无应答返回的时间
    private String carid;//车型code
    private     String orderid;
    private String waitString;
    private String carinfo;
    private String certiticate;
    private int completetimes;
    private String evaluate;
    private String thankmoney;
    private boolean showThankFee;
    private boolean showCalllayout;
    private boolean showRealMonye;
    private boolean showcancle;
    private  boolean showToolbar;
    private  boolean showToolbarBack;
    private  boolean showCancleInRouter;
    private boolean showTypelayout;//车型布局
    private double zhuanCarFixedPrice;//专车费用
    private String zhuanCarMayMoney;//专车费用文字
    private double businessFixedPrice;//商务费用
    private String businessCarMayMoney;//商务车费用文字
    /**
     * Only two fields get non-default values here: the call button starts with its call label, and
     * the mode starts as real-time. Every other flag starts false, every number 0 and every string
     * null until a setter runs.
     */
    public MainViewModel() {
        callbuttonString = "呼叫";
        isrealtime = true;
    }

    @Bindable
    public int getCompletetimes() {
        return completetimes;
    }

    public void setCompletetimes(int completetimes) {
        this.completetimes = completetimes;
        notifyPropertyChanged(BR.completetimes);
    }

    @Bindable
    public String getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(String currentPosition) {
        this.currentPosition = currentPosition;
        notifyPropertyChanged(BR.currentPosition);
    }

    @Bindable
    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
        notifyPropertyChanged(BR.destination);
    }

    @Bindable
    public boolean isShowPaylayout() {
        return showPaylayout;
    }

    public void setShowPaylayout(boolean showPaylayout) {
        this.showPaylayout = showPaylayout;
        notifyPropertyChanged(BR.showPaylayout);
    }

    @Bindable
    public boolean isShowPositionlayout() {
        return showPositionlayout;
    }

    public void setShowPositionlayout(boolean showPositionlayout) {
        this.showPositionlayout = showPositionlayout;
        notifyPropertyChanged(BR.showPositionlayout);
    }

    public LatLng getLatLng_currentPosition() {
        return latLng_currentPosition;
    }

    public void setLatLng_currentPosition(LatLng latLng_currentPosition) {
        this.latLng_currentPosition = latLng_currentPosition;
    }

    public LatLng getLatLng_destination() {
        return latLng_destination;
    }

    /**
     * Besides storing the point, this forces showComfire to true and notifies its BR id, so
     * choosing a destination reveals the confirm button. The flag is set even when the argument is
     * null. To hide the button, call setShowComfire(false) after this setter, because any later
     * call here turns it back on.
     */
    public void setLatLng_destination(LatLng latLng_destination) {
        this.latLng_destination = latLng_destination;
        showComfire = true;
        notifyPropertyChanged(BR.showComfire);
    }


    @Bindable
    public double getFixedPrice() {
        return FixedPrice;
    }

    /**
     * The field is named FixedPrice, but the BR id is fixedPrice because data binding derives the
     * property name from the getter getFixedPrice, not from the field.
     */
    public void setFixedPrice(double fixedPrice) {
        FixedPrice = fixedPrice;
        notifyPropertyChanged(BR.fixedPrice);
    }




    @Bindable
    public double getMark_price() {
        return mark_price;
    }

    public void setMark_price(double mark_price) {
        this.mark_price = mark_price;
        notifyPropertyChanged(BR.mark_price);
    }


    @Bindable
    public String getMaymoney() {
        return maymoney;
    }

    /**
     * Unlike setMoney, this stores the text exactly as given, with no suffix added.
     */
    public void setMaymoney(String maymoney) {
        this.maymoney = maymoney;
        notifyPropertyChanged(BR.maymoney);
    }
    @Bindable
    public String getMoney() {
        return money;
    }

    /**
     * Appends the yuan character to whatever is passed, so setMoney("23.5") stores "23.5元" and
     * getMoney returns that text. Passing null stores "null元" through string concatenation, and
     * passing an already suffixed value adds the suffix a second time.
     */
    public void setMoney(String money) {
        this.money = money+"元";
        notifyPropertyChanged(BR.money);
    }

    @Bindable
    public boolean isShowMark() {
        return showMark;
    }

    public void setShowMark(boolean showMark) {
        this.showMark = showMark;
        notifyPropertyChanged(BR.showMark);
    }
    @Bindable
    public boolean isShowDirverInfo() {
        return showDirverInfo;
    }

    public void setShowDirverInfo(boolean showDirverInfo) {
        this.showDirverInfo = showDirverInfo;
        notifyPropertyChanged(BR.showDirverInfo);
    }
    @Bindable
    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
        notifyPropertyChanged(BR.driverName);
    }
    @Bindable
    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
        notifyPropertyChanged(BR.driverPhone);
    }

    public long getStarttime() {
        return starttime;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }
    @Bindable
    public boolean isShowCenter() {
        return showCenter;
    }

    public void setShowCenter(boolean showCenter) {
        this.showCenter = showCenter;
        notifyPropertyChanged(BR.showCenter);
    }

    @Bindable
    public boolean isShowtopposition() {
        return showtopposition;
    }

    public void setShowtopposition(boolean showtopposition) {
        this.showtopposition = showtopposition;
        notifyPropertyChanged(BR.showtopposition);
    }
    @Bindable
    public String getCometime() {
        return cometime;
    }

    public void setCometime(String cometime) {
        this.cometime = cometime;
        notifyPropertyChanged(BR.cometime);
    }

    @Bindable
    public boolean isShowComfire() {
        return showComfire;
    }

    public void setShowComfire(boolean showComfire) {
        this.showComfire = showComfire;
        notifyPropertyChanged(BR.showComfire);
    }
    @Bindable
    public String getDriverplate() {

        return driverplate;
    }

    public void setDriverplate(String driverplate) {
        this.driverplate = driverplate;
        notifyPropertyChanged(BR.driverplate);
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
    @Bindable
    public String getCallbuttonString() {
        return callbuttonString;
    }

    /**
     * Replaces the constructor's default label; views bound to callbuttonString pick up the new
     * text on the notify.
     */
    public void setCallbuttonString(String callbuttonString) {
        this.callbuttonString = callbuttonString;
        notifyPropertyChanged(BR.callbuttonString);
    }
    /**
     * Data binding strips the "is" prefix from boolean getters, so this getter exposes a property
     * named realtime, and the setter below must notify BR.realtime to match. Renaming the getter
     * changes the BR id the setter needs.
     */
    @Bindable
    public boolean isrealtime() {
        return isrealtime;
    }

    public void setIsrealtime(boolean isrealtime) {
        this.isrealtime = isrealtime;
        notifyPropertyChanged(BR.realtime);
    }
    @Bindable
    public long getReservationtime() {
        return reservationtime;
    }

    public void setReservationtime(long reservationtime) {
        this.reservationtime = reservationtime;
        notifyPropertyChanged(BR.reservationtime);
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
    public boolean isShowReservationCallUi() {
        return showReservationCallUi;
    }

    public void setShowReservationCallUi(boolean showReservationCallUi) {
        this.showReservationCallUi = showReservationCallUi;
        notifyPropertyChanged(BR.showReservationCallUi);
    }
    /**
     * Like passengerid and chauffeurid, orderTime, carid and orderid are plain accessors with no
     * change events. A value changed here is seen only by code that reads the getter.
     */
    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }
    public String getCarid() {
        return carid;
    }

    public void setCarid(String carid) {
        this.carid = carid;
    }
    @Bindable
    public String getWaitString() {
        return waitString;
    }

    public void setWaitString(String waitString) {
        this.waitString = waitString;
        notifyPropertyChanged(BR.waitString);
    }
    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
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
    public String getCertiticate() {
        return certiticate;
    }

    public void setCertiticate(String certiticate) {
        this.certiticate = certiticate;
        notifyPropertyChanged(BR.certiticate);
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
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(BR.city);
    }
    @Bindable
    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
        notifyPropertyChanged(BR.citycode);
    }

    @Bindable
    public String getThankmoney() {
        return thankmoney;
    }

    public void setThankmoney(String thankmoney) {
        this.thankmoney = thankmoney;
        notifyPropertyChanged(BR.thankmoney);

    }

    @Bindable
    public boolean isShowThankFee() {
        return showThankFee;
    }

    public void setShowThankFee(boolean showThankFee) {
        this.showThankFee = showThankFee;
        notifyPropertyChanged(BR.showThankFee);
    }

    @Bindable
    public boolean isShowCalllayout() {
        return showCalllayout;
    }

    public void setShowCalllayout(boolean showCalllayout) {
        this.showCalllayout = showCalllayout;
        notifyPropertyChanged(BR.showCalllayout);
    }

    @Bindable
    public boolean isShowRealMonye() {
        return showRealMonye;
    }

    public void setShowRealMonye(boolean showRealMonye) {
        this.showRealMonye = showRealMonye;
        notifyPropertyChanged(BR.showRealMonye);
    }

    @Bindable
    public boolean isShowcancle() {
        return showcancle;
    }

    public void setShowcancle(boolean showcancle) {
        this.showcancle = showcancle;
        notifyPropertyChanged(BR.showcancle);
    }
    @Bindable
    public boolean isShowToolbar() {
        return showToolbar;
    }

    public void setShowToolbar(boolean showToolbar) {
        this.showToolbar = showToolbar;
        notifyPropertyChanged(BR.showToolbar);
    }
    @Bindable
    public boolean isShowToolbarBack() {
        return showToolbarBack;
    }

    public void setShowToolbarBack(boolean showToolbarBack) {
        this.showToolbarBack = showToolbarBack;
        notifyPropertyChanged(BR.showToolbarBack);
    }
    @Bindable
    public boolean isShowCancleInRouter() {
        return showCancleInRouter;
    }

    public void setShowCancleInRouter(boolean showCancleInRouter) {
        this.showCancleInRouter = showCancleInRouter;
        notifyPropertyChanged(BR.showCancleInRouter);
    }

    @Bindable
    public boolean isShowTypelayout() {
        return showTypelayout;
    }

    public void setShowTypelayout(boolean showTypelayout) {
        this.showTypelayout = showTypelayout;
        notifyPropertyChanged(BR.showTypelayout);
    }

    /**
     * Each further car type has a numeric price and a separate text field, and the two are set
     * independently. Setting zhuanCarFixedPrice does not update zhuanCarMayMoney, so callers must
     * set both to keep them consistent.
     */
    @Bindable
    public double getZhuanCarFixedPrice() {
        return zhuanCarFixedPrice;
    }

    public void setZhuanCarFixedPrice(double zhuanCarFixedPrice) {
        this.zhuanCarFixedPrice = zhuanCarFixedPrice;
        notifyPropertyChanged(BR.zhuanCarFixedPrice);
    }

    @Bindable
    public String getZhuanCarMayMoney() {
        return zhuanCarMayMoney;
    }

    public void setZhuanCarMayMoney(String zhuanCarMayMoney) {
        this.zhuanCarMayMoney = zhuanCarMayMoney;
        notifyPropertyChanged(BR.zhuanCarMayMoney);
    }

    @Bindable
    public double getBusinessFixedPrice() {
        return businessFixedPrice;
    }

    public void setBusinessFixedPrice(double businessFixedPrice) {
        this.businessFixedPrice = businessFixedPrice;
        notifyPropertyChanged(BR.businessFixedPrice);
    }

    @Bindable
    public String getBusinessCarMayMoney() {
        return businessCarMayMoney;
    }

    public void setBusinessCarMayMoney(String businessCarMayMoney) {
        this.businessCarMayMoney = businessCarMayMoney;
        notifyPropertyChanged(BR.businessCarMayMoney);
    }
}
