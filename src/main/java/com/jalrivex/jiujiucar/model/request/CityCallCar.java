/*
 * Holds a city-to-city booking: car type, start and end city codes and addresses, the booked
 * pickup and drop-off points with their coordinates, a rentcar flag, contact phone, passenger
 * count, start time, a type string and a batch tag. It extends RequestBase, so RequestTool.request
 * adds the passenger and device fields before Bean2String encrypts the whole object. The accessors
 * only copy values in and out; nothing is validated.
 */
package com.jalrivex.jiujiucar.model.request;

public class CityCallCar extends RequestBase {
    private int cartype;
    private String start_adcode; // 出发城市代码
    private String end_adcode; // 到达城市代码
    private String start_address;  // 出发地地址描述
    private String end_address;  // 目的地地址描述
    private String realstart_address; // 预约出发地
    /**
     * Coordinates are primitive doubles, so an unset point reads back as 0.0 rather than null, and
     * a caller cannot tell an unset value from a real zero.
     */
    private double realstart_longitude; // 预约出发地经度
    private double realstart_latitude; // 预约出发地纬度
    private String realend_address;  // 预约目的地地址描述
    private double realend_longitude; // 预约目的地经度
    private double realend_latitude; // 预约目的地纬度
    /**
     * Kept as an int flag rather than a boolean; the values it may take are not checked here.
     */
    private int rentcar; // 是否租车
    private String phone; // 预定人手机号
    private int peoplenum; // 乘车人数
    /**
     * The start time is text here, whereas CityPlaceOrderRequest keeps its start_time as a long.
     */
    private String start_time;  // 出发时间
    private String type;
    private String tag; // 批次号

    public int getCartype() {
        return cartype;
    }

    public String getEnd_adcode() {
        return end_adcode;
    }

    public String getEnd_address() {
        return end_address;
    }

    public int getPeoplenum() {
        return peoplenum;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealend_address() {
        return realend_address;
    }

    public double getRealend_latitude() {
        return realend_latitude;
    }

    public double getRealend_longitude() {
        return realend_longitude;
    }

    public String getRealstart_address() {
        return realstart_address;
    }

    public double getRealstart_latitude() {
        return realstart_latitude;
    }

    public double getRealstart_longitude() {
        return realstart_longitude;
    }

    public int getRentcar() {
        return rentcar;
    }

    public String getStart_adcode() {
        return start_adcode;
    }

    public String getStart_address() {
        return start_address;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public void setCartype(int cartype) {
        this.cartype = cartype;
    }

    public void setEnd_adcode(String end_adcode) {
        this.end_adcode = end_adcode;
    }

    public void setEnd_address(String end_address) {
        this.end_address = end_address;
    }

    public void setPeoplenum(int peoplenum) {
        this.peoplenum = peoplenum;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealend_address(String realend_address) {
        this.realend_address = realend_address;
    }

    public void setRealend_latitude(double realend_latitude) {
        this.realend_latitude = realend_latitude;
    }

    public void setRealend_longitude(double realend_longitude) {
        this.realend_longitude = realend_longitude;
    }

    public void setRealstart_address(String realstart_address) {
        this.realstart_address = realstart_address;
    }

    public void setRealstart_latitude(double realstart_latitude) {
        this.realstart_latitude = realstart_latitude;
    }

    public void setRealstart_longitude(double realstart_longitude) {
        this.realstart_longitude = realstart_longitude;
    }

    public void setRentcar(int rentcar) {
        this.rentcar = rentcar;
    }

    public void setStart_adcode(String start_adcode) {
        this.start_adcode = start_adcode;
    }

    public void setStart_address(String start_address) {
        this.start_address = start_address;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns a fixed string with no field values in it.
     */
    @Override
    public String toString() {
        return "Callcar{" + '}';
    }

}
