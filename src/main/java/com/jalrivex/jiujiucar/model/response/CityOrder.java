/*
 * Plain order record with getters, setters and a toString for logging. It holds a subset of the
 * CityCarOrder fields, with different types for some of them. orderid is an int, ordersn a long
 * and p_port an int here, where CityCarOrder keeps all three as strings. It neither extends
 * BaseObservable nor implements Serializable, so it raises no change events and cannot be written
 * with Java serialization.
 */
package com.jalrivex.jiujiucar.model.response;

public class CityOrder {

        /**
         * As an int, orderid holds at most 2147483647; a larger id cannot be stored here.
         */
        private int orderid;
        private int mainlineid;
        private String p_phone;
        private String cartype;
        private int peoplenum;
        private double money;
        /**
         * A long keeps no leading zeros, so a serial number like 0042 is stored and printed as 42.
         */
        private long ordersn;
        private int passengerid;
        private String p_ip;
        private String p_udid;
        /**
         * An int port defaults to 0 when absent.
         */
        private int p_port;
        private int priceid;
        private String start_lnglat;
        private String start_address;
        private String end_lnglat;
        private String end_address;
        /**
         * Capitalized like the CityCarOrder field of the same name; setDeparttime assigns it
         * without this for the same reason.
         */
        private long Departtime;
        private long addtime;
        private String tag;
        /**
         * isdel is an int flag that reads 0 when never set.
         */
        private int isdel;
        private String line_phone;

    public long getAddtime() {
        return addtime;
    }

    public String getCartype() {
        return cartype;
    }

    public long getDeparttime() {
        return Departtime;
    }

    public String getEnd_address() {
        return end_address;
    }

    public String getEnd_lnglat() {
        return end_lnglat;
    }

    public int getIsdel() {
        return isdel;
    }

    public String getLine_phone() {
        return line_phone;
    }

    public int getMainlineid() {
        return mainlineid;
    }

    public double getMoney() {
        return money;
    }

    public int getOrderid() {
        return orderid;
    }

    public long getOrdersn() {
        return ordersn;
    }

    public String getP_ip() {
        return p_ip;
    }

    public String getP_phone() {
        return p_phone;
    }

    public int getP_port() {
        return p_port;
    }

    public String getP_udid() {
        return p_udid;
    }

    public int getPassengerid() {
        return passengerid;
    }

    public int getPeoplenum() {
        return peoplenum;
    }

    public int getPriceid() {
        return priceid;
    }

    public String getStart_address() {
        return start_address;
    }

    public String getStart_lnglat() {
        return start_lnglat;
    }

    public String getTag() {
        return tag;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public void setDeparttime(long departtime) {
        // The parameter departtime differs in case from the field Departtime, so the bare name
        // refers to the field.
        Departtime = departtime;
    }

    public void setEnd_address(String end_address) {
        this.end_address = end_address;
    }

    public void setEnd_lnglat(String end_lnglat) {
        this.end_lnglat = end_lnglat;
    }

    public void setIsdel(int isdel) {
        this.isdel = isdel;
    }

    public void setLine_phone(String line_phone) {
        this.line_phone = line_phone;
    }

    public void setMainlineid(int mainlineid) {
        this.mainlineid = mainlineid;
    }

    public void setMoney(double money) {
        // Unlike CityCarOrder.setMoney, this only stores the value and raises no change event.
        this.money = money;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public void setOrdersn(long ordersn) {
        this.ordersn = ordersn;
    }

    public void setP_ip(String p_ip) {
        this.p_ip = p_ip;
    }

    public void setP_phone(String p_phone) {
        this.p_phone = p_phone;
    }

    public void setP_port(int p_port) {
        this.p_port = p_port;
    }

    public void setP_udid(String p_udid) {
        this.p_udid = p_udid;
    }

    public void setPassengerid(int passengerid) {
        this.passengerid = passengerid;
    }

    public void setPeoplenum(int peoplenum) {
        this.peoplenum = peoplenum;
    }

    public void setPriceid(int priceid) {
        this.priceid = priceid;
    }

    public void setStart_address(String start_address) {
        this.start_address = start_address;
    }

    public void setStart_lnglat(String start_lnglat) {
        this.start_lnglat = start_lnglat;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        // The fields are not printed in declaration order: output starts with priceid and ends
        // with orderid. For example, with only orderid 5 set it begins CityOrder{priceid=0,
        // mainlineid=0, p_phone='null' and ends , orderid=5}.
        return "CityOrder{" +
                "priceid=" + priceid +
                ", mainlineid=" + mainlineid +
                ", p_phone='" + p_phone + '\'' +
                ", cartype='" + cartype + '\'' +
                ", peoplenum=" + peoplenum +
                ", money=" + money +
                ", ordersn=" + ordersn +
                ", passengerid=" + passengerid +
                ", p_ip='" + p_ip + '\'' +
                ", p_udid='" + p_udid + '\'' +
                ", p_port=" + p_port +
                ", start_lnglat='" + start_lnglat + '\'' +
                ", start_address='" + start_address + '\'' +
                ", end_lnglat='" + end_lnglat + '\'' +
                ", end_address='" + end_address + '\'' +
                ", Departtime=" + Departtime +
                ", addtime=" + addtime +
                ", tag='" + tag + '\'' +
                ", isdel=" + isdel +
                ", line_phone='" + line_phone + '\'' +
                ", orderid=" + orderid +
                '}';
    }
}
