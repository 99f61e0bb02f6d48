/*
 * Holds a list of orders together with the common reply fields inherited from ResponseBase. It
 * also defines CityOrder, the per-order record that CityOrderResponse in this package reuses.
 * CityOrder extends the data-binding BaseObservable so layouts can bind to it. Each getter marked
 * @Bindable gets a generated BR id. The setters for vendtime, vmoney, vstarttime, vouchername,
 * vtotalmoney, money, cityvoucherid, agio, changeline and linemoney store the value and then call
 * notifyPropertyChanged with that id, so bound views refresh. Every other setter only stores the
 * value. Nothing is validated: fields keep Java defaults (null, 0, 0.0) until a setter runs.
 */
package com.jalrivex.jiujiucar.model.response;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrivex.jiujiucar.BR;

import java.util.List;

/**
 * Reply type holding the list of CityOrder entries; status and message come from ResponseBase.
 */
public class CityOrderInfo extends ResponseBase {

    /**
     * Null until setOrderlist is called. The getter hands back this same list object, so a caller
     * that changes it changes this reply.
     */
    private List<CityOrder> orderlist;

    public List<CityOrder> getOrderlist() {
        return orderlist;
    }

    public void setOrderlist(List<CityOrder> orderlist) {
        this.orderlist = orderlist;
    }

    /**
     * Static nested class, so an instance can exist without any CityOrderInfo; that is what lets
     * CityOrderResponse hold a single CityOrder on its own.
     */
    public static class CityOrder extends BaseObservable {
        private String ordersn;

        /**
         * peoplenum and the other int fields read 0 when never set, which a caller cannot tell
         * apart from a real 0.
         */
        private int peoplenum;
        private int uid;
        private String orderid;
        private String typeid;
        private String start_address;
        private String p_port;
        private String p_ip;
        private String out_trade_no;
        private String areacode;
        private String end_adcode;
        private String start_adcode;
        private String p_udid;
        private String p_phone;
        private double vmoney;//代金券
        private long vstarttime;//代金券有效期
        private long vendtime;//代金券有效期
        private String vouchername;//代金券名称
        private double vtotalmoney;
        private double paymoney;
        private int cartype;
        private long paytime;//已付款时间
        private String paycode;//付款流水号
        private int paytype;
        private String addtime;
        /**
         * isauto, cash and qrcode are ints rather than booleans, so callers compare them against
         * numbers.
         */
        private int isauto;//是否自动支付
        private double linemoney;
        private String line_phone;
        private int changeline;//线路中间换线的费用
        private int cash;
        private double money;//金额
        private int qrcode;//是否创建二维码

        public int getQrcode() {
            return qrcode;
        }

        public void setQrcode(int qrcode) {
            this.qrcode = qrcode;
        }

        public int getUid() {
            return uid;
        }

        public String getTypeid() {
            return typeid;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        /**
         * status is declared among the methods, but that placement has no effect: Java initialises
         * every field before any method of the object runs.
         */
        private int status;
        private int agio;       //折扣的价格，满减的价格，红包的面额
        private int noticedriver;
        private String ordertype;

        public long getPaytime() {
            return paytime;
        }

        public void setPaytime(long paytime) {
            this.paytime = paytime;
        }

        public String getPaycode() {
            return paycode;
        }

        public void setPaycode(String paycode) {
            this.paycode = paycode;
        }

        public int getPaytype() {
            return paytype;
        }

        public void setPaytype(int paytype) {
            this.paytype = paytype;
        }

        @Bindable
        public long getVendtime() {
            return vendtime;
        }

        public void setVendtime(long vendtime) {
            this.vendtime = vendtime;
            // Notifying after the assignment matters: bound views re-read getVendtime when
            // notified, so they see the new value and not the old one.
            notifyPropertyChanged(BR.vendtime);
        }

        @Bindable
        public double getVmoney() {
            return vmoney;
        }

        public void setVmoney(double vmoney) {
            this.vmoney = vmoney;
            // Same order as setVendtime: store first, then notify with the id generated for
            // getVmoney.
            notifyPropertyChanged(BR.vmoney);
        }

        public int getNoticedriver() {
            return noticedriver;
        }

        public void setNoticedriver(int noticedriver) {
            this.noticedriver = noticedriver;
        }

        @Bindable
        public long getVstarttime() {
            return vstarttime;
        }

        public void setVstarttime(long vstarttime) {
            this.vstarttime = vstarttime;
            // Uses BR.vstarttime; each notifying setter must pass the id of its own getter, or a
            // different bound view refreshes.
            notifyPropertyChanged(BR.vstarttime);
        }

        public String getP_phone() {
            return p_phone;
        }

        public void setP_phone(String p_phone) {
            this.p_phone = p_phone;
        }

        @Bindable
        public String getVouchername() {
            return vouchername;
        }

        public void setVouchername(String vouchername) {
            this.vouchername = vouchername;
            // Notifies with BR.vouchername, so a layout that shows the voucher name updates as
            // soon as the name is replaced.
            notifyPropertyChanged(BR.vouchername);
        }

        @Bindable
        public double getVtotalmoney() {
            return vtotalmoney;
        }

        public void setVtotalmoney(double vtotalmoney) {
            this.vtotalmoney = vtotalmoney;
            // Store then notify, keyed by BR.vtotalmoney.
            notifyPropertyChanged(BR.vtotalmoney);
        }

        public String getP_udid() {
            return p_udid;
        }

        public void setP_udid(String p_udid) {
            this.p_udid = p_udid;
        }

        public String getStart_adcode() {
            return start_adcode;
        }

        public void setStart_adcode(String start_adcode) {
            this.start_adcode = start_adcode;
        }

        public String getEnd_adcode() {
            return end_adcode;
        }

        public void setEnd_adcode(String end_adcode) {
            this.end_adcode = end_adcode;
        }

        public String getAreacode() {
            return areacode;
        }

        public void setAreacode(String areacode) {
            this.areacode = areacode;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        /**
         * Bindable, so it has a BR id, but setStart_address only stores the value and sends no
         * notification. A bound view shows a new address only when its binding is evaluated again
         * for some other reason. getLine_phone and getEnd_address behave the same way.
         */
        @Bindable
        public String getStart_address() {
            return start_address;
        }

        public void setStart_address(String start_address) {
            this.start_address = start_address;
        }

        public String getP_port() {
            return p_port;
        }

        public void setP_port(String p_port) {
            this.p_port = p_port;
        }

        public int getRentcar() {
            return rentcar;
        }

        public void setRentcar(int rentcar) {
            this.rentcar = rentcar;
        }

        public int getCanceloper() {
            return canceloper;
        }

        public void setCanceloper(int canceloper) {
            this.canceloper = canceloper;
        }

        /**
         * Times come in two forms. canceltime, paytime, vstarttime, vendtime and Departtime are
         * long, while addtime and dispatchtime are String, so callers must convert each one
         * according to its own type.
         */
        private long canceltime;     //取消时间
        private String tag;
        private int rentcar;
        private int canceloper;
        private int cityvoucherid;
        private String dispatchid;
        private String dispatchtime;
        private String end_address;
        private String isdel;
        private String passengerid;

        public int getCash() {
            return cash;
        }

        public void setCash(int cash) {
            this.cash = cash;
        }

        private String sendmsg;

        public String getOrdersn() {
            return ordersn;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public int getPeoplenum() {
            return peoplenum;
        }

        public void setPeoplenum(int peoplenum) {
            this.peoplenum = peoplenum;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCartype() {
            return cartype;
        }

        public void setCartype(int cartype) {
            this.cartype = cartype;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        @Bindable
        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
            // Notifies with BR.money, the id generated for getMoney.
            notifyPropertyChanged(BR.money);
        }

        @Bindable
        public int getCityvoucherid() {
            return cityvoucherid;
        }

        public void setCityvoucherid(int cityvoucherid) {
            this.cityvoucherid = cityvoucherid;
            // Notifies with BR.cityvoucherid, so a view that depends on which voucher is chosen
            // refreshes when the id changes.
            notifyPropertyChanged(BR.cityvoucherid);
        }

        public String getDispatchid() {
            return dispatchid;
        }

        public void setDispatchid(String dispatchid) {
            this.dispatchid = dispatchid;
        }

        public String getDispatchtime() {
            return dispatchtime;
        }

        public void setDispatchtime(String dispatchtime) {
            this.dispatchtime = dispatchtime;
        }

        public String getPassengerid() {
            return passengerid;
        }

        public void setPassengerid(String passengerid) {
            this.passengerid = passengerid;
        }

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        @Bindable
        public int getAgio() {
            return agio;
        }

        public void setAgio(int agio) {
            this.agio = agio;
            // Notifies with BR.agio, so a displayed discount amount follows the stored value.
            notifyPropertyChanged(BR.agio);
        }

        public long getCanceltime() {
            return canceltime;
        }

        public void setCanceltime(long canceltime) {
            this.canceltime = canceltime;
        }

        @Bindable
        public int getChangeline() {
            return changeline;
        }

        public void setChangeline(int changeline) {
            this.changeline = changeline;
            // Notifies with BR.changeline, so bound views refresh when this int amount changes.
            notifyPropertyChanged(BR.changeline);
        }

        public String getSendmsg() {
            return sendmsg;
        }

        public void setSendmsg(String sendmsg) {
            this.sendmsg = sendmsg;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * Setter for ordersn, placed far from its getter; both work on the same field.
         */
        public void setOrdersn(String ordersn) {
            this.ordersn = ordersn;
        }

        public double getPaymoney() {
            return paymoney;
        }

        public void setPaymoney(double paymoney) {
            this.paymoney = paymoney;
        }

        @Bindable
        public double getLinemoney() {
            return linemoney;
        }

        public void setLinemoney(double linemoney) {
            this.linemoney = linemoney;
            // Notifies with BR.linemoney, the id generated for getLinemoney.
            notifyPropertyChanged(BR.linemoney);
        }

        public String getOrdertype() {
            return ordertype;
        }

        public void setOrdertype(String ordertype) {
            this.ordertype = ordertype;
        }

        public int getIsauto() {
            return isauto;
        }

        public void setIsauto(int isauto) {
            this.isauto = isauto;
        }

        @Bindable
        public String getLine_phone() {
            return line_phone;
        }

        public void setLine_phone(String line_phone) {
            this.line_phone = line_phone;
        }

        @Bindable
        public String getEnd_address() {
            return end_address;
        }

        public void setEnd_address(String end_address) {
            this.end_address = end_address;
        }

        /**
         * Reads the capitalised field Departtime. The accessor pair still has the usual getX/setX
         * form, so bean-style introspection sees a property named departtime.
         */
        public long getDeparttime() {
            return Departtime;
        }

        public String getP_ip() {
            return p_ip;
        }

        public void setP_ip(String p_ip) {
            this.p_ip = p_ip;
        }

        public void setDeparttime(long departtime) {
            // No "this." is needed here: the parameter is lower-case departtime, so the
            // capitalised name can only mean the field.
            Departtime = departtime;
        }

        /**
         * The real* fields are separate from start_address and end_address; setting one set never
         * changes the other.
         */
        public String getRealstart_address() {
            return realstart_address;
        }

        public void setRealstart_address(String realstart_address) {
            this.realstart_address = realstart_address;
        }

        public String getRealstart_latitude() {
            return realstart_latitude;
        }

        public void setRealstart_latitude(String realstart_latitude) {
            this.realstart_latitude = realstart_latitude;
        }

        public String getRealstart_longitude() {
            return realstart_longitude;
        }

        public void setRealstart_longitude(String realstart_longitude) {
            this.realstart_longitude = realstart_longitude;
        }

        public String getRealend_address() {
            return realend_address;
        }

        public void setRealend_address(String realend_address) {
            this.realend_address = realend_address;
        }

        public String getRealend_latitude() {
            return realend_latitude;
        }

        public void setRealend_latitude(String realend_latitude) {
            this.realend_latitude = realend_latitude;
        }

        public String getRealend_longitude() {
            return realend_longitude;
        }

        public void setRealend_longitude(String realend_longitude) {
            this.realend_longitude = realend_longitude;
        }

        /**
         * Capitalised, unlike every other field, so any mapping that goes by field name must use
         * exactly Departtime.
         */
        private long Departtime;
        private String realstart_address;//真实起点
        /**
         * Latitude and longitude are stored as Strings, so callers must parse them before doing
         * arithmetic. Null means the value was never set.
         */
        private String realstart_latitude;//真实起点纬度
        private String realstart_longitude;//真实起点经度
        private String realend_address;//真实终点
        private String realend_latitude;//真实终点纬度
        private String realend_longitude;//真实终点经度

    }

}
