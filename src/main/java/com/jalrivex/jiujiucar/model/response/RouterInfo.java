/*
 * Holds one ride order with its driver, vehicle, route and fare details, extending ResponseBase so
 * it also carries status and msg and can notify data-binding observers. Only some properties are
 * observable: their getters are @Bindable and their setters call notifyPropertyChanged with the
 * matching BR id. All other accessors just read or write the field. Order status has two setters,
 * and setVoucher also signals a change to money, so the setter a caller picks decides whether
 * bound views refresh.
 */
package com.jalrivex.jiujiucar.model.response;

import android.databinding.Bindable;
import com.jalrivex.jiujiucar.BR;

import java.util.List;

public class RouterInfo extends ResponseBase {

    /**
     * orderid : uniqid
     * orderstatus : 1
     * carid : 车辆Id
     * chauffeurid : 司机id
     * passengerid : 用户Id
     * start_location : 起始地点经纬度 数据格式：22.01,113.00
     * start_address : 起始地点
     * end_location : 目的地经纬度
     * end_address : 目的地址
     * fullname : 司机名
     * headimgurl : 司机头像
     * plate_number : 车牌号
     * phone : 司机电话
     * evaluate : 乘客评价
     * typeid : 车辆类型id
     * money : 金额
     * ordersn : 时间+xxx+xxx
     * line : 标签id集合
     * voucher : 代金券
     * ordertype : 1
     * 	“id”：id
     * “name”: 标签名称
     * "departtime":预计时间
     */

    private String orderid;// 【必返】
    private int orderstatus; // 【必返】订单状态，详情请查看状态码部分
    private String carid; // 【必返】车辆Id
    private String chauffeurid; // 【必返】司机id
    private String passengerid;// 乘客id
    private String start_location;//起点经纬度
    private String start_address;//起点地址
    private String end_location;//终点
    private String end_address;//目的地址
    private String fullname; //【暂列】司机真实姓名
    private String headimgurl;//【暂列】司机头像
    private String plate_number; //【暂列】车牌号
    private String phone;//【暂列】司机电话
    private String evaluate;//【暂列】乘客评价
    private int typeid;//【暂列】车辆类型id
    private double money; //【暂列】司机报价
    private String ordersn;//订单号
    /**
     * If this object is serialized, the list is serialized with it. Both the list implementation
     * and LineResponse.LineBean must therefore be Serializable, or writing fails with
     * NotSerializableException.
     */
    private List<LineResponse.LineBean> line;
    private double voucher;
    private int ordertype;
    private int departtime;//预计的时间
    private double UpPriceStartMile;//"9.00",代驾起步价
    private double FarUpPrice;  //"20.00",里程坐标价格
    private double NightUpPrice; //"30.00",里程夜间价格
    private double PeakUpPrice;
    private double distancemoney; // 【必返】里程价格
    private double UpPrice;  //"0.67",里程单价（元/公里）
    private double start_distance;  //"3.30",代驾起始距离
    private int start_minutes; //"10",代驾起始时间
    private long addtime; //"1485339167",下单时间
    /**
     * A long like addtime and start_time, and not part of any binding. It is only read and written
     * through plain accessors.
     */
    private long receiving_time;
    private long start_time; //"1485339167",司机开始服务时间(到达时间)
    private long end_time; //"1485339167",服务结束时间
    private double timemoney; //"9.00",司机时长费用免费时长后的时间费用
    private double distance; // 【必返】 里程
    private double initiate_rate; //费率系数l 0至1;
    private double time_price; //秒费
    private double price; // 【必返】  起步价
    private String CertificateNo; //上牌登记证编号
    private String Brand; // 车辆品牌
    private String Model;//车型
    private String VehicleColour;     //车辆颜色
    private int completetimes; //历史完成订单数
    /**
     * This field and the next three have getters but no setter, and no method in this class
     * assigns them, so a value here comes only from direct field assignment; otherwise they stay
     * 0.0.
     */
    private double parkmoney; //停车费
    private double passloadmoney; //乘客加载费
    private double othermoney;  //其他费用
    private double thankmoney;
    /**
     * An int flag, not a boolean, so callers compare it to a number. It is observable through
     * BR.isFixedPrice.
     */
    private int isFixedPrice;

    /**
     * Getters come first and then setters, each group in alphabetical order of field name.
     */
    @Bindable
    public long getAddtime() {
        return addtime;
    }

    public String getBrand() {
        return Brand;
    }

    @Bindable
    public String getCarid() {
        return carid;
    }

    public String getCertificateNo() {
        return CertificateNo;
    }

    @Bindable
    public String getChauffeurid() {
        return chauffeurid;
    }

    @Bindable
    public int getCompletetimes() {
        return completetimes;
    }

    public int getDeparttime() {
        return departtime;
    }

    public double getDistance() {
        return distance;
    }

    public double getDistancemoney() {
        return distancemoney;
    }

    @Bindable
    public String getEnd_address() {
        return end_address;
    }

    public String getEnd_location() {
        return end_location;
    }

    @Bindable
    public long getEnd_time() {
        return end_time;
    }

    @Bindable
    public String getEvaluate() {
        return evaluate;
    }

    public double getFarUpPrice() {
        return FarUpPrice;
    }

    @Bindable
    public String getFullname() {
        return fullname;
    }

    @Bindable
    public String getHeadimgurl() {
        return headimgurl;
    }

    public double getInitiate_rate() {
        return initiate_rate;
    }

    @Bindable
    public int getIsFixedPrice() {
        return isFixedPrice;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null until setLine is called.
     */
    public List<LineResponse.LineBean> getLine() {
        return line;
    }

    public String getModel() {
        return Model;
    }

    @Bindable
    public double getMoney() {
        return money;
    }

    public double getNightUpPrice() {
        return NightUpPrice;
    }

    @Bindable
    public String getOrderid() {
        return orderid;
    }

    @Bindable
    public String getOrdersn() {
        return ordersn;
    }

    @Bindable
    public int getOrderstatus() {
        return orderstatus;
    }

    public int getOrdertype() {
        return ordertype;
    }

    @Bindable
    public double getOthermoney() {
        return othermoney;
    }

    @Bindable
    public double getParkmoney() {
        return parkmoney;
    }

    @Bindable
    public String getPassengerid() {
        return passengerid;
    }

    @Bindable
    public double getPassloadmoney() {
        return passloadmoney;
    }

    @Bindable
    public double getPeakUpPrice() {
        return PeakUpPrice;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    @Bindable
    public String getPlate_number() {
        return plate_number;
    }

    public double getPrice() {
        return price;
    }

    public long getReceiving_time() {
        return receiving_time;
    }

    @Bindable
    public String getStart_address() {
        return start_address;
    }

    public double getStart_distance() {
        return start_distance;
    }

    public String getStart_location() {
        return start_location;
    }

    public int getStart_minutes() {
        return start_minutes;
    }

    public long getStart_time() {
        return start_time;
    }

    @Bindable
    public double getThankmoney() {
        return thankmoney;
    }

    public double getTime_price() {
        return time_price;
    }

    public double getTimemoney() {
        return timemoney;
    }

    @Bindable
    public int getTypeid() {
        return typeid;
    }

    public double getUpPrice() {
        return UpPrice;
    }

    public double getUpPriceStartMile() {
        return UpPriceStartMile;
    }

    public String getVehicleColour() {
        return VehicleColour;
    }

    @Bindable
    public double getVoucher() {
        return voucher;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
        notifyPropertyChanged(BR.addtime);
    }

    /**
     * Brand and the other capitalised fields do not clash with their lower-case parameters, so
     * these setters assign without "this.".
     */
    public void setBrand(String brand) {
        Brand = brand;
    }

    public void setCarid(String carid) {
        this.carid = carid;
        notifyPropertyChanged(BR.carid);
    }

    public void setCertificateNo(String certificateNo) {
        CertificateNo = certificateNo;
    }

    public void setChauffeurid(String chauffeurid) {
        this.chauffeurid = chauffeurid;
        notifyPropertyChanged(BR.chauffeurid);
    }

    public void setCompletetimes(int completetimes) {
        this.completetimes = completetimes;
        notifyPropertyChanged(BR.completetimes);
    }

    public void setDeparttime(int departtime) {
        this.departtime = departtime;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDistancemoney(double distancemoney) {
        this.distancemoney = distancemoney;
    }

    public void setEnd_address(String end_address) {
        this.end_address = end_address;
        notifyPropertyChanged(BR.end_address);
    }

    public void setEnd_location(String end_location) {
        this.end_location = end_location;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
        notifyPropertyChanged(BR.end_time);
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
        notifyPropertyChanged(BR.evaluate);
    }

    public void setFarUpPrice(double farUpPrice) {
        FarUpPrice = farUpPrice;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
        notifyPropertyChanged(BR.fullname);
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
        notifyPropertyChanged(BR.headimgurl);
    }

    public void setInitiate_rate(double initiate_rate) {
        this.initiate_rate = initiate_rate;
    }

    public void setIsFixedPrice(int isFixedPrice) {
        this.isFixedPrice = isFixedPrice;
        notifyPropertyChanged(BR.isFixedPrice);
    }

    public void setLine(List<LineResponse.LineBean> line) {
        this.line = line;
    }

    public void setModel(String model) {
        Model = model;
    }

    public void setMoney(double money) {
        this.money = money;
        notifyPropertyChanged(BR.money);
    }

    public void setNightUpPrice(double nightUpPrice) {
        NightUpPrice = nightUpPrice;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
        notifyPropertyChanged(BR.orderid);
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
        notifyPropertyChanged(BR.ordersn);
    }

    /**
     * The notifying setter for orderstatus: it assigns and then raises BR.orderstatus. Call this
     * one when views bound to the order status must refresh.
     */
    public void setOrderstate(int orderstatus) {
        this.orderstatus = orderstatus;
        notifyPropertyChanged(BR.orderstatus);
    }

    /**
     * Assigns the same field as setOrderstate but raises no event. A bean-style caller that uses
     * this name changes the value silently for bound views.
     */
    public void setOrderstatus(int orderstatus) {
        this.orderstatus = orderstatus;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public void setPassengerid(String passengerid) {
        this.passengerid = passengerid;
        notifyPropertyChanged(BR.passengerid);
    }

    public void setPeakUpPrice(double peakUpPrice) {
        PeakUpPrice = peakUpPrice;
        notifyPropertyChanged(BR.peakUpPrice);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
        notifyPropertyChanged(BR.plate_number);
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setReceiving_time(long receiving_time) {
        this.receiving_time = receiving_time;
    }

    public void setStart_address(String start_address) {
        this.start_address = start_address;
        notifyPropertyChanged(BR.start_address);
    }

    public void setStart_distance(double start_distance) {
        this.start_distance = start_distance;
    }

    public void setStart_location(String start_location) {
        this.start_location = start_location;
    }

    public void setStart_minutes(int start_minutes) {
        this.start_minutes = start_minutes;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setTime_price(double time_price) {
        this.time_price = time_price;
    }

    public void setTimemoney(double timemoney) {
        this.timemoney = timemoney;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
        notifyPropertyChanged(BR.typeid);
    }

    public void setUpPrice(double upPrice) {
        UpPrice = upPrice;
    }

    public void setUpPriceStartMile(double upPriceStartMile) {
        UpPriceStartMile = upPriceStartMile;
    }

    public void setVehicleColour(String vehicleColour) {
        VehicleColour = vehicleColour;
    }

    /**
     * Leaves money itself unchanged. For example, with money 30.0, setVoucher(5.0) stores voucher
     * 5.0, keeps money at 30.0, and fires BR.voucher and then BR.money so that bound expressions
     * re-read both.
     */
    public void setVoucher(double voucher) {
        this.voucher = voucher;
        // the voucher also changes the displayed money
        notifyPropertyChanged(BR.voucher);
        notifyPropertyChanged(BR.money);
    }

    @Override
    public String toString() {
        // Prints most fields, but not the inherited status and msg, PeakUpPrice, completetimes,
        // isFixedPrice, or the four extra-fee fields. money is wrapped in quotes even though it is
        // a double.
        return "RouterInfo{" +
                "orderid='" + orderid + '\'' +
                ", orderstatus=" + orderstatus +
                ", carid='" + carid + '\'' +
                ", chauffeurid='" + chauffeurid + '\'' +
                ", passengerid='" + passengerid + '\'' +
                ", start_location='" + start_location + '\'' +
                ", start_address='" + start_address + '\'' +
                ", end_location='" + end_location + '\'' +
                ", end_address='" + end_address + '\'' +
                ", fullname='" + fullname + '\'' +
                ", headimgurl='" + headimgurl + '\'' +
                ", plate_number='" + plate_number + '\'' +
                ", phone='" + phone + '\'' +
                ", evaluate='" + evaluate + '\'' +
                ", typeid=" + typeid +
                ", money='" + money + '\'' +
                ", ordersn='" + ordersn + '\'' +
                ", line=" + line +
                ", voucher=" + voucher +
                ", ordertype=" + ordertype +
                ", departtime=" + departtime +
                ", UpPriceStartMile=" + UpPriceStartMile +
                ", FarUpPrice=" + FarUpPrice +
                ", NightUpPrice=" + NightUpPrice +
                ", distancemoney=" + distancemoney +
                ", UpPrice=" + UpPrice +
                ", start_distance=" + start_distance +
                ", start_minutes=" + start_minutes +
                ", addtime=" + addtime +
                ", receiving_time=" + receiving_time +
                ", start_time=" + start_time +
                ", end_time=" + end_time +
                ", timemoney=" + timemoney +
                ", distance=" + distance +
                ", initiate_rate=" + initiate_rate +
                ", time_price=" + time_price +
                ", price=" + price +
                ", CertificateNo='" + CertificateNo + '\'' +
                ", Brand='" + Brand + '\'' +
                ", Model='" + Model + '\'' +
                ", VehicleColour='" + VehicleColour + '\'' +
                '}';
    }
}
