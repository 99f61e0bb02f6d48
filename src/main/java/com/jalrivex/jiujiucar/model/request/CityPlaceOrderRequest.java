/*
 * Holds the data for placing a city order: passenger count, backup and booking phones, start time,
 * start and end positions and descriptions, area code, two price ids, batch tag, amount, type and
 * car type. It does not extend RequestBase, so RequestTool.request leaves it unchanged and
 * Bean2String returns null for it. Every accessor is a plain read or write of its field.
 */
package com.jalrivex.jiujiucar.model.request;

public class CityPlaceOrderRequest {

    private int peoplenum;       // 乘车人数
    private String secondPhone;  // 备用联系电话
    /**
     * Stored as a long, unlike the String start times of the RequestBase requests; its unit is set
     * by whoever fills it in.
     */
    private long start_time;     // 出发时间
    private String start_adress; // 出发位置描述
    private String p_phone;	  // 预约人手机号
    /**
     * Two separate ids are kept, priceid and pricelistid, both as strings; this class does not
     * relate one to the other.
     */
    private String priceid;      // 价格并列id
    private String areacode;     // 城市区号
    /**
     * Each position is one string holding both coordinates, not separate numeric fields as in
     * CityCallCar.
     */
    private String start_lnglat; // 出发点定位经纬度
    private String end_lnglat;   // 目的地经纬度
    private String tag; //  批次号，拼单标记
    private String end_address; // 目的地坐标描述
    /**
     * A double, so an amount such as 0.1 is not held exactly; any rounding is up to the caller.
     */
    private double money; // 订单金额
    private String type;
    /**
     * Car type is a String here, whereas CityCallCar keeps cartype as an int.
     */
    private String cartype;  //车型
    private String pricelistid;  //价目表id

    public String getAreacode() {
        return areacode;
    }

    public String getCartype() {
        return cartype;
    }

    public String getEnd_address() {
        return end_address;
    }

    public String getEnd_lnglat() {
        return end_lnglat;
    }

    public double getMoney() {
        return money;
    }

    public String getP_phone() {
        return p_phone;
    }

    public int getPeoplenum() {
        return peoplenum;
    }

    public String getPriceid() {
        return priceid;
    }

    public String getPricelistid() {
        return pricelistid;
    }

    public String getSecondPhone() {
        return secondPhone;
    }

    public String getStart_adress() {
        return start_adress;
    }

    public String getStart_lnglat() {
        return start_lnglat;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public void setEnd_address(String end_address) {
        this.end_address = end_address;
    }

    public void setEnd_lnglat(String end_lnglat) {
        this.end_lnglat = end_lnglat;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setP_phone(String p_phone) {
        this.p_phone = p_phone;
    }

    public void setPeoplenum(int peoplenum) {
        this.peoplenum = peoplenum;
    }

    public void setPriceid(String priceid) {
        this.priceid = priceid;
    }

    public void setPricelistid(String pricelistid) {
        this.pricelistid = pricelistid;
    }

    public void setSecondPhone(String secondPhone) {
        this.secondPhone = secondPhone;
    }

    public void setStart_adress(String start_adress) {
        this.start_adress = start_adress;
    }

    public void setStart_lnglat(String start_lnglat) {
        this.start_lnglat = start_lnglat;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(String type) {
        this.type = type;
    }
}
