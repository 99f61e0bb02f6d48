/*
 * Holds one invoice record as a plain data object. Each field is private, with a getter and a
 * setter that return or store the value unchanged, and toString renders every field for logging.
 * Unlike most response types in this package, it neither extends ResponseBase nor implements
 * Serializable, so it carries no status or msg and sends no data-binding notifications. Amounts
 * and dates are kept as text, so a caller must parse them before any arithmetic or comparison.
 */
package com.jalrivex.jiujiucar.model.response;

import java.util.List;

public class InvoiceInfo {

    /**
     * invoiceid : uniqid
     * status : 1
     * addtime : 1482824433
     * invoicemoney : "1234.11"		开票金额
     * passengerid : 用户名
     * phone : 手机号码
     * c_kprq : 开票日期
     * c_fpdm : 电子存根发票代码
     * c_fphm : 电子存根发票号码
     * c_hjse : 合计税额	发票下载携带此参数
     * c_bhsje : 不含税金额	发票下载携带此参数
     * c_url : 电子存根查询路径
     * c_orderno : 订单流水号
     * c_fpqqlsh : 发票请求流水号
     * c_jpg_url : 对应jpg版的地址
     * Email : Email 收票人
     * TaxNum : 单位税号 收票人
     * Address : 地址+电话
     * Telephone : 电话
     * BankAccount : 银行账号 银行名称
     * c_saletaxnum : 纳税人识别号
     * Buyername : 抬头名称
     * callbackphone : 联系人电话
     * invoiceItem : [{"amountpart":"xx","feemoney":"xx","amount":"xx"},{...}]
     * invoiceType : 电子发票类型	 电子发票类别(j接口定向电子发票、p公益捐赠电子发票)(字母)
     * isenterprise : 0	是否是公司抬头de发票	0个人1公司
     * ordersn : xx,xx,xx	发票订单号
     */

    private String invoiceid;
    /**
     * As a primitive int this can never be null. A new object starts at 0, which cannot be told
     * apart from a received 0.
     */
    private int status;
    /**
     * Kept as a String although the documented sample is all digits, so convert it before sorting
     * or formatting it as a time.
     */
    private String addtime;
    /**
     * Held as text, so a value such as "1234.11" keeps exactly the digits it arrived with. Parse
     * it with BigDecimal rather than double if totals must stay exact.
     */
    private String invoicemoney;
    private String passengerid;
    private String phone;
    private String c_kprq;
    private String c_fpdm;
    private String c_fphm;
    /**
     * Like invoicemoney, this tax total and the pre-tax amount below are Strings, and nothing in
     * this class checks that they are numeric.
     */
    private String c_hjse;
    private String c_bhsje;
    private String c_url;
    private String c_orderno;
    private String c_fpqqlsh;
    /**
     * An address string only; this class never fetches or validates it.
     */
    private String c_jpg_url;
    private String email;
    private String taxnum;
    private String address;
    private String telephone;
    private String bankAccount;
    private String c_saletaxnum;
    private String buyername;
    private String callbackphone;
    /**
     * A single String, although the documented shape is an array of item objects, and this class
     * does no parsing of it.
     */
    private String invoiceItem;
    /**
     * A primitive int, so it defaults to 0 when never set.
     */
    private int invoiceType;
    /**
     * A primitive int like invoiceType, so 0 is both the default and a meaningful documented
     * value.
     */
    private int isenterprise;
    /**
     * A List, unlike the comma-separated sample in the field notes above. getOrdersn and
     * setOrdersn hand over the same reference without copying.
     */
    private List<String> ordersn;

    /**
     * Getters come first and then setters, each group in alphabetical order of field name rather
     * than declaration order.
     */
    public String getAddress() {
        return address;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBuyername() {
        return buyername;
    }

    public String getC_bhsje() {
        return c_bhsje;
    }

    public String getC_fpdm() {
        return c_fpdm;
    }

    public String getC_fphm() {
        return c_fphm;
    }

    public String getC_fpqqlsh() {
        return c_fpqqlsh;
    }

    public String getC_hjse() {
        return c_hjse;
    }

    public String getC_jpg_url() {
        return c_jpg_url;
    }

    public String getC_kprq() {
        return c_kprq;
    }

    public String getC_orderno() {
        return c_orderno;
    }

    public String getC_saletaxnum() {
        return c_saletaxnum;
    }

    public String getC_url() {
        return c_url;
    }

    public String getCallbackphone() {
        return callbackphone;
    }

    public String getEmail() {
        return email;
    }

    public String getInvoiceItem() {
        return invoiceItem;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceid() {
        return invoiceid;
    }

    public String getInvoicemoney() {
        return invoicemoney;
    }

    public int getIsenterprise() {
        return isenterprise;
    }

    /**
     * Returns the stored list itself, so edits through it change this object. It is null on a new
     * object until setOrdersn is called.
     */
    public List<String> getOrdersn() {
        return ordersn;
    }

    public String getPassengerid() {
        return passengerid;
    }

    public String getPhone() {
        return phone;
    }

    public int getStatus() {
        return status;
    }

    public String getTaxnum() {
        return taxnum;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBuyername(String buyername) {
        this.buyername = buyername;
    }

    public void setC_bhsje(String c_bhsje) {
        this.c_bhsje = c_bhsje;
    }

    public void setC_fpdm(String c_fpdm) {
        this.c_fpdm = c_fpdm;
    }

    public void setC_fphm(String c_fphm) {
        this.c_fphm = c_fphm;
    }

    public void setC_fpqqlsh(String c_fpqqlsh) {
        this.c_fpqqlsh = c_fpqqlsh;
    }

    public void setC_hjse(String c_hjse) {
        this.c_hjse = c_hjse;
    }

    public void setC_jpg_url(String c_jpg_url) {
        this.c_jpg_url = c_jpg_url;
    }

    public void setC_kprq(String c_kprq) {
        this.c_kprq = c_kprq;
    }

    public void setC_orderno(String c_orderno) {
        this.c_orderno = c_orderno;
    }

    public void setC_saletaxnum(String c_saletaxnum) {
        this.c_saletaxnum = c_saletaxnum;
    }

    public void setC_url(String c_url) {
        this.c_url = c_url;
    }

    public void setCallbackphone(String callbackphone) {
        this.callbackphone = callbackphone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInvoiceItem(String invoiceItem) {
        this.invoiceItem = invoiceItem;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceid(String invoiceid) {
        this.invoiceid = invoiceid;
    }

    public void setInvoicemoney(String invoicemoney) {
        this.invoicemoney = invoicemoney;
    }

    public void setIsenterprise(int isenterprise) {
        this.isenterprise = isenterprise;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through
     * getOrdersn.
     */
    public void setOrdersn(List<String> ordersn) {
        this.ordersn = ordersn;
    }

    public void setPassengerid(String passengerid) {
        this.passengerid = passengerid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaxnum(String taxnum) {
        this.taxnum = taxnum;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    @Override
    public String toString() {
        // Prints all 27 fields in declaration order. String fields are wrapped in single quotes,
        // while the two ints, status and ordersn are printed bare. A null field prints as null,
        // and the list uses its own toString.
        return "InvoiceInfo{" +
                "invoiceid='" + invoiceid + '\'' +
                ", status=" + status +
                ", addtime='" + addtime + '\'' +
                ", invoicemoney='" + invoicemoney + '\'' +
                ", passengerid='" + passengerid + '\'' +
                ", phone='" + phone + '\'' +
                ", c_kprq='" + c_kprq + '\'' +
                ", c_fpdm='" + c_fpdm + '\'' +
                ", c_fphm='" + c_fphm + '\'' +
                ", c_hjse='" + c_hjse + '\'' +
                ", c_bhsje='" + c_bhsje + '\'' +
                ", c_url='" + c_url + '\'' +
                ", c_orderno='" + c_orderno + '\'' +
                ", c_fpqqlsh='" + c_fpqqlsh + '\'' +
                ", c_jpg_url='" + c_jpg_url + '\'' +
                ", email='" + email + '\'' +
                ", taxnum='" + taxnum + '\'' +
                ", address='" + address + '\'' +
                ", telephone='" + telephone + '\'' +
                ", bankAccount='" + bankAccount + '\'' +
                ", c_saletaxnum='" + c_saletaxnum + '\'' +
                ", buyername='" + buyername + '\'' +
                ", callbackphone='" + callbackphone + '\'' +
                ", invoiceItem='" + invoiceItem + '\'' +
                ", invoiceType=" + invoiceType +
                ", isenterprise=" + isenterprise +
                ", ordersn=" + ordersn +
                '}';
    }
}
