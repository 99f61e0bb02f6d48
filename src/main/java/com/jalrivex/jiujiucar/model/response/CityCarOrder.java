/*
 * Holds one cross-city ride order as plain fields with getters and setters, and extends the
 * data-binding BaseObservable so layouts can observe some of its values. Six getters carry
 * @Bindable: discountmoney, money, mvoucher, paytype, secondphone and status. The setters for
 * those same six call notifyPropertyChanged after storing the new value. Every other setter only
 * stores its value and raises no event. The class is also Serializable, and toString prints the
 * fields as one line for logging.
 */
package com.jalrivex.jiujiucar.model.response;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrivex.jiujiucar.BR;

import java.io.Serializable;

/**
 * CityCarOrder 跨城订单信息
 *
 * 基础乘车数据信息
 */
public class CityCarOrder extends BaseObservable implements Serializable{
    /**
     * orderid and ordersn are strings here, while CityOrder types them as int and long, so code
     * copying between the two models has to convert and handle values that do not parse.
     */
    private String orderid;
    private String ordersn;
    /**
     * Numeric ids default to 0 when the source never sets them, so 0 cannot be told apart from a
     * missing id.
     */
    private int mainlineid;
    private int priceid;
    private String pricelistid;
    private int onlineid;
    private int passengerid;
    private String p_udid;
    private String p_ip;
    /**
     * p_port is a String here but an int in CityOrder.
     */
    private String p_port;
    private String typeid;
    private String cartype;
    /**
     * Amounts are doubles, so sums use binary floating point: 0.1 + 0.2 gives 0.30000000000000004,
     * which means totals need rounding before they are shown or compared for equality.
     */
    private double money;
    private double discountmoney;
    private int linediscountid;
    private String areacode;
    /**
     * Each planned endpoint keeps its coordinates in one string (start_lnglat, end_lnglat), while
     * the real trip points further down split longitude and latitude into separate string fields.
     */
    private String start_lnglat;
    private String start_address;
    private String end_lnglat;
    private String end_address;
    private long Departtime;//出发时间
    private String ordertype;
    /**
     * addtime, paytime, ordertime, starttime, endtime and vendtime are longs whose unit this class
     * does not fix; each stays 0 until set.
     */
    private long addtime;
    private double paymoney;
    private int paytype;
    private String out_trade_no;//第三方支付交易号
    private String paycode;
    /**
     * status is one of the observable values; its setter notifies bound views.
     */
    private int status;
    private long paytime;
    private long ordertime;
    private String qrcodecarid;
    private String sendmsg;
    private String tag;
    private int isdel;//服务器是否已经删除订单
    private int peoplenum;
    private String p_phone;
    private String uid;
    /**
     * dispatchtime, canceltime and vstarttime are strings although the other times are longs, so
     * they cannot be compared numerically without parsing first.
     */
    private String dispatchtime;
    private String isauto;
    private String canceloper;
    private String canceltime;
    /**
     * Real start and end coordinates are kept as strings, so callers must parse them before doing
     * any distance or map work.
     */
    private String realstart_longitude;
    private String realstart_latitude;
    private String realend_longitude;
    private String realend_latitude;
    private String realstart_address;
    private String realend_address;
    private int rentcar;
    private String noticedriver;
    private long starttime;
    private long endtime;
    private String line_phone;
    private String cityvoucherid;
    /**
     * Voucher values sit together: the id is a String, amounts are doubles, agio is an int, the
     * validity start is a String and the end is a long.
     */
    private double vmoney;
    private int agio;
    private String vouchername;
    private String vstarttime;
    private long vendtime;
    private double linemoney;
    private double vtotalmoney;
    private int changeline;
    private int invoiced;
    private double mvoucher;
    /**
     * mvoucher and secondphone are the last two fields; both are observable, and neither is
     * printed by toString.
     */
    private String secondphone;


    public long getAddtime() {
        return addtime;
    }

    public int getAgio() {
        return agio;
    }

    public String getAreacode() {
        return areacode;
    }

    public String getCanceloper() {
        return canceloper;
    }

    public String getCanceltime() {
        return canceltime;
    }

    public String getCartype() {
        return cartype;
    }

    public int getChangeline() {
        return changeline;
    }

    public String getCityvoucherid() {
        return cityvoucherid;
    }

    public long getDeparttime() {
        return Departtime;
    }

    @Bindable
    public double getDiscountmoney() {
        return discountmoney;
    }

    public String getDispatchtime() {
        return dispatchtime;
    }

    public String getEnd_address() {
        return end_address;
    }

    public String getEnd_lnglat() {
        return end_lnglat;
    }

    public long getEndtime() {
        return endtime;
    }

    public int getInvoiced() {
        return invoiced;
    }

    public String getIsauto() {
        return isauto;
    }

    public int getIsdel() {
        return isdel;
    }

    public String getLine_phone() {
        return line_phone;
    }

    public int getLinediscountid() {
        return linediscountid;
    }

    public double getLinemoney() {
        return linemoney;
    }

    public int getMainlineid() {
        return mainlineid;
    }

    /**
     * Bindings on money are refreshed both by setMoney and by setMvoucher.
     */
    @Bindable
    public double getMoney() {
        return money;
    }

    @Bindable
    public double getMvoucher() {
        return mvoucher;
    }

    public String getNoticedriver() {
        return noticedriver;
    }

    public int getOnlineid() {
        return onlineid;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public long getOrdertime() {
        return ordertime;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getP_ip() {
        return p_ip;
    }

    public String getP_phone() {
        return p_phone;
    }

    public String getP_port() {
        return p_port;
    }

    public String getP_udid() {
        return p_udid;
    }

    public int getPassengerid() {
        return passengerid;
    }

    public String getPaycode() {
        return paycode;
    }

    public double getPaymoney() {
        return paymoney;
    }

    public long getPaytime() {
        return paytime;
    }

    /**
     * paytype is an int, so an unset order reads as 0 in bound views.
     */
    @Bindable
    public int getPaytype() {
        return paytype;
    }

    public int getPeoplenum() {
        return peoplenum;
    }

    public int getPriceid() {
        return priceid;
    }

    public String getPricelistid() {
        return pricelistid;
    }

    public String getQrcodecarid() {
        return qrcodecarid;
    }

    public String getRealend_address() {
        return realend_address;
    }

    public String getRealend_latitude() {
        return realend_latitude;
    }

    public String getRealend_longitude() {
        return realend_longitude;
    }

    public String getRealstart_address() {
        return realstart_address;
    }

    public String getRealstart_latitude() {
        return realstart_latitude;
    }

    public String getRealstart_longitude() {
        return realstart_longitude;
    }

    public int getRentcar() {
        return rentcar;
    }

    /**
     * Observable like status and money, so a layout showing this number updates when
     * setSecondphone runs.
     */
    @Bindable
    public String getSecondphone() {
        return secondphone;
    }

    public String getSendmsg() {
        return sendmsg;
    }

    public String getStart_address() {
        return start_address;
    }

    public String getStart_lnglat() {
        return start_lnglat;
    }

    public long getStarttime() {
        return starttime;
    }

    /**
     * Layouts bound to status re-read this getter each time setStatus fires its event.
     */
    @Bindable
    public int getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    public String getTypeid() {
        return typeid;
    }

    public String getUid() {
        return uid;
    }

    public long getVendtime() {
        return vendtime;
    }

    public double getVmoney() {
        return vmoney;
    }

    public String getVouchername() {
        return vouchername;
    }

    public String getVstarttime() {
        return vstarttime;
    }

    public double getVtotalmoney() {
        return vtotalmoney;
    }

    /**
     * Setters without a notifyPropertyChanged call, like this one, change the field silently, and
     * a layout showing the value is not told of the change.
     */
    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public void setAgio(int agio) {
        this.agio = agio;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public void setCanceloper(String canceloper) {
        this.canceloper = canceloper;
    }

    public void setCanceltime(String canceltime) {
        this.canceltime = canceltime;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public void setChangeline(int changeline) {
        this.changeline = changeline;
    }

    public void setCityvoucherid(String cityvoucherid) {
        this.cityvoucherid = cityvoucherid;
    }

    public void setDeparttime(long departtime) {
        // The field name begins with a capital D, so the lower-case parameter does not shadow it
        // and no this qualifier is needed.
        Departtime = departtime;
    }

    public void setDiscountmoney(double discountmoney) {
        this.discountmoney = discountmoney;
        // The event is raised after the field is written, so a listener that re-reads the getter
        // during the callback sees the new amount.
        notifyPropertyChanged(BR.discountMoney);
    }

    public void setDispatchtime(String dispatchtime) {
        this.dispatchtime = dispatchtime;
    }

    public void setEnd_address(String end_address) {
        this.end_address = end_address;
    }

    public void setEnd_lnglat(String end_lnglat) {
        this.end_lnglat = end_lnglat;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public void setInvoiced(int invoiced) {
        this.invoiced = invoiced;
    }

    public void setIsauto(String isauto) {
        this.isauto = isauto;
    }

    public void setIsdel(int isdel) {
        this.isdel = isdel;
    }

    public void setLine_phone(String line_phone) {
        this.line_phone = line_phone;
    }

    public void setLinediscountid(int linediscountid) {
        this.linediscountid = linediscountid;
    }

    public void setLinemoney(double linemoney) {
        this.linemoney = linemoney;
    }

    public void setMainlineid(int mainlineid) {
        this.mainlineid = mainlineid;
    }

    public void setMoney(double money) {
        this.money = money;
        // Fires after the assignment so bound views read the updated money.
        notifyPropertyChanged(BR.money);
    }

    public void setMvoucher(double mvoucher) {
        this.mvoucher = mvoucher;
        // Raises both the mvoucher and money ids, so bindings on money are re-evaluated when the
        // voucher changes, even though this setter leaves the money field unchanged.
        notifyPropertyChanged(BR.mvoucher);
        notifyPropertyChanged(BR.money);
    }

    public void setNoticedriver(String noticedriver) {
        this.noticedriver = noticedriver;
    }

    public void setOnlineid(int onlineid) {
        this.onlineid = onlineid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public void setOrdertime(long ordertime) {
        this.ordertime = ordertime;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public void setP_ip(String p_ip) {
        this.p_ip = p_ip;
    }

    public void setP_phone(String p_phone) {
        this.p_phone = p_phone;
    }

    public void setP_port(String p_port) {
        this.p_port = p_port;
    }

    public void setP_udid(String p_udid) {
        this.p_udid = p_udid;
    }

    public void setPassengerid(int passengerid) {
        this.passengerid = passengerid;
    }

    public void setPaycode(String paycode) {
        this.paycode = paycode;
    }

    public void setPaymoney(double paymoney) {
        this.paymoney = paymoney;
    }

    public void setPaytime(long paytime) {
        this.paytime = paytime;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
        // A listener bound to paytype re-reads getPaytype here, after the new value is stored.
        notifyPropertyChanged(BR.paytype);
    }

    public void setPeoplenum(int peoplenum) {
        this.peoplenum = peoplenum;
    }

    public void setPriceid(int priceid) {
        this.priceid = priceid;
    }

    public void setPricelistid(String pricelistid) {
        this.pricelistid = pricelistid;
    }

    public void setQrcodecarid(String qrcodecarid) {
        this.qrcodecarid = qrcodecarid;
    }

    public void setRealend_address(String realend_address) {
        this.realend_address = realend_address;
    }

    public void setRealend_latitude(String realend_latitude) {
        this.realend_latitude = realend_latitude;
    }

    public void setRealend_longitude(String realend_longitude) {
        this.realend_longitude = realend_longitude;
    }

    public void setRealstart_address(String realstart_address) {
        this.realstart_address = realstart_address;
    }

    public void setRealstart_latitude(String realstart_latitude) {
        this.realstart_latitude = realstart_latitude;
    }

    public void setRealstart_longitude(String realstart_longitude) {
        this.realstart_longitude = realstart_longitude;
    }

    public void setRentcar(int rentcar) {
        this.rentcar = rentcar;
    }

    public void setSecondphone(String secondphone) {
        this.secondphone = secondphone;
        // Notifies after storing, so views bound to secondphone show the new number.
        notifyPropertyChanged(BR.secondphone);
    }

    public void setSendmsg(String sendmsg) {
        this.sendmsg = sendmsg;
    }

    public void setStart_address(String start_address) {
        this.start_address = start_address;
    }

    public void setStart_lnglat(String start_lnglat) {
        this.start_lnglat = start_lnglat;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public void setStatus(int status) {
        this.status = status;
        // No equality check is made, so setting the same status again still fires the event and
        // bound views re-evaluate.
        notifyPropertyChanged(BR.status);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVendtime(long vendtime) {
        this.vendtime = vendtime;
    }

    public void setVmoney(double vmoney) {
        this.vmoney = vmoney;
    }

    public void setVouchername(String vouchername) {
        this.vouchername = vouchername;
    }

    public void setVstarttime(String vstarttime) {
        this.vstarttime = vstarttime;
    }

    public void setVtotalmoney(double vtotalmoney) {
        this.vtotalmoney = vtotalmoney;
    }

    @Override
    public String toString() {
        // Builds one line in field declaration order, with string fields in single quotes and
        // numbers unquoted; for example, an order with only orderid "7" set starts
        // CityCarOrder{orderid='7', ordersn='null', mainlineid=0, because a null string is
        // concatenated as null and an unset double prints as 0.0.
        return "CityCarOrder{" +
                "orderid='" + orderid + '\'' +
                ", ordersn='" + ordersn + '\'' +
                ", mainlineid=" + mainlineid +
                ", priceid=" + priceid +
                ", pricelistid='" + pricelistid + '\'' +
                ", onlineid=" + onlineid +
                ", passengerid=" + passengerid +
                ", p_udid='" + p_udid + '\'' +
                ", p_ip='" + p_ip + '\'' +
                ", p_port='" + p_port + '\'' +
                ", typeid='" + typeid + '\'' +
                ", cartype='" + cartype + '\'' +
                ", money=" + money +
                ", discountmoney=" + discountmoney +
                ", linediscountid=" + linediscountid +
                ", areacode='" + areacode + '\'' +
                ", start_lnglat='" + start_lnglat + '\'' +
                ", start_address='" + start_address + '\'' +
                ", end_lnglat='" + end_lnglat + '\'' +
                ", end_address='" + end_address + '\'' +
                ", Departtime=" + Departtime +
                ", ordertype='" + ordertype + '\'' +
                ", addtime=" + addtime +
                ", paymoney=" + paymoney +
                ", paytype=" + paytype +
                ", out_trade_no='" + out_trade_no + '\'' +
                ", paycode='" + paycode + '\'' +
                ", status=" + status +
                ", paytime=" + paytime +
                ", ordertime=" + ordertime +
                ", qrcodecarid='" + qrcodecarid + '\'' +
                ", sendmsg='" + sendmsg + '\'' +
                ", tag='" + tag + '\'' +
                ", isdel=" + isdel +
                ", peoplenum=" + peoplenum +
                ", p_phone='" + p_phone + '\'' +
                ", uid='" + uid + '\'' +
                ", dispatchtime='" + dispatchtime + '\'' +
                ", isauto='" + isauto + '\'' +
                ", canceloper='" + canceloper + '\'' +
                ", canceltime='" + canceltime + '\'' +
                ", realstart_longitude='" + realstart_longitude + '\'' +
                ", realstart_latitude='" + realstart_latitude + '\'' +
                ", realend_longitude='" + realend_longitude + '\'' +
                ", realend_latitude='" + realend_latitude + '\'' +
                ", realstart_address='" + realstart_address + '\'' +
                ", realend_address='" + realend_address + '\'' +
                ", rentcar=" + rentcar +
                ", noticedriver='" + noticedriver + '\'' +
                ", starttime=" + starttime +
                ", endtime=" + endtime +
                ", line_phone='" + line_phone + '\'' +
                ", cityvoucherid='" + cityvoucherid + '\'' +
                ", vmoney=" + vmoney +
                ", agio=" + agio +
                ", vouchername='" + vouchername + '\'' +
                ", vstarttime='" + vstarttime + '\'' +
                ", vendtime=" + vendtime +
                ", linemoney=" + linemoney +
                ", vtotalmoney=" + vtotalmoney +
                ", changeline=" + changeline +
                ", invoiced=" + invoiced +
                '}';
    }
}
