/*
 * Holds one order line offered for invoicing: the order identifiers, start time, start and end
 * addresses, type and amount. It is a plain holder with one getter and one setter per field and a
 * toString for logging. It does not extend ResponseBase, so it has no status or msg and no binding
 * notifications.
 */
package com.jalrivex.jiujiucar.model.response;

public class InvoiceRoute {

    /**
     * orderid = xx		订单id
     * start_time = xx		起始时间
     * invoicemoney = xx		发票金额
     * ordersn = xx		订单号
     * start_address = xx		起始地址
     * end_address = xx		结束地址
     * ordertype = xx		订单类型
     * type_orderid = xx		网约车订单id、接送机订单id、代驾订单id(如果orderid为0的话，则此值为空)
     */

    private String orderid;
    /**
     * A primitive long, so it is 0 until set. Its unit is not fixed by this class.
     */
    private long start_time;
    /**
     * A double here, whereas InvoiceInfo keeps its invoicemoney as a String. Values such as 0.1
     * are therefore stored as binary approximations.
     */
    private double invoicemoney;
    private String ordersn;
    private String start_address;
    private String end_address;
    private String ordertype;
    /**
     * Kept as a String even where it holds an id, so an empty value and a missing value are both
     * possible.
     */
    private String type_orderid;

    public String getEnd_address() {
        return end_address;
    }

    public double getInvoicemoney() {
        return invoicemoney;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public String getStart_address() {
        return start_address;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getType_orderid() {
        return type_orderid;
    }

    public void setEnd_address(String end_address) {
        this.end_address = end_address;
    }

    public void setInvoicemoney(double invoicemoney) {
        this.invoicemoney = invoicemoney;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public void setStart_address(String start_address) {
        this.start_address = start_address;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setType_orderid(String type_orderid) {
        this.type_orderid = type_orderid;
    }

    @Override
    public String toString() {
        // Prints all eight fields. String fields are quoted, while start_time and invoicemoney are
        // printed bare, and a null string prints as null.
        return "InvoiceRoute{" +
                "orderid='" + orderid + '\'' +
                ", start_time=" + start_time +
                ", invoicemoney=" + invoicemoney +
                ", ordersn='" + ordersn + '\'' +
                ", start_address='" + start_address + '\'' +
                ", end_address='" + end_address + '\'' +
                ", ordertype='" + ordertype + '\'' +
                ", type_orderid='" + type_orderid + '\'' +
                '}';
    }
}
