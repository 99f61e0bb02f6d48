/*
 * Gathers one invoice application on top of the RequestBase fields: the buyer's title with its tax
 * number, phone, address and bank data, the paper or electronic form, the contact details, and
 * which orders it covers for what amount. All sixteen fields are strings with one getter and one
 * setter each and no checks, so a null or empty value is passed on exactly as it was set.
 */
package com.jalrivex.jiujiucar.model.request;

/**
 * Invoice application. Every value travels as a string; isenterprise is "1" for a company title,
 * invoiceType "1" paper and "2" electronic.
 */
public class MakeInvoiceRequest extends RequestBase {

    private String title;
    /**
     * Being a String, any value other than "1" is passed on untouched; nothing here maps a boolean
     * to it.
     */
    private String isenterprise;
    private String buyerTaxNum;
    private String buyerTel;
    private String buyerAddress;
    private String bankname;
    private String bankaccount;
    private String email;
    /**
     * The amount as text, e.g. "25.50", so no rounding or number formatting happens here; the
     * string is sent as it was given.
     */
    private String invoicemoney;
    /**
     * Names all the covered orders in one string rather than a list.
     */
    private String orderids;
    private String invoiceType;
    private String receiveName;
    private String invoiceLine;
    private String username;
    private String cardnum;
    /**
     * Free text; like every other field it has no length check here.
     */
    private String remark;

    public String getBankaccount() {
        return bankaccount;
    }

    public String getBankname() {
        return bankname;
    }

    public String getBuyerAddress() {
        return buyerAddress;
    }

    public String getBuyerTaxNum() {
        return buyerTaxNum;
    }

    public String getBuyerTel() {
        return buyerTel;
    }

    public String getCardnum() {
        return cardnum;
    }

    public String getEmail() {
        return email;
    }

    public String getInvoiceLine() {
        return invoiceLine;
    }

    public String getInvoicemoney() {
        return invoicemoney;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getIsenterprise() {
        return isenterprise;
    }

    public String getOrderids() {
        return orderids;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }

    public void setBankaccount(String bankaccount) {
        this.bankaccount = bankaccount;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public void setBuyerAddress(String buyerAddress) {
        this.buyerAddress = buyerAddress;
    }

    public void setBuyerTaxNum(String buyerTaxNum) {
        this.buyerTaxNum = buyerTaxNum;
    }

    public void setBuyerTel(String buyerTel) {
        this.buyerTel = buyerTel;
    }

    public void setCardnum(String cardnum) {
        this.cardnum = cardnum;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInvoiceLine(String invoiceLine) {
        this.invoiceLine = invoiceLine;
    }

    public void setInvoicemoney(String invoicemoney) {
        this.invoicemoney = invoicemoney;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setIsenterprise(String isenterprise) {
        this.isenterprise = isenterprise;
    }

    public void setOrderids(String orderids) {
        this.orderids = orderids;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
