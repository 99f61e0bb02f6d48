package com.jalrivex.jiujiucar.model.request;

/**
 * Names one invoice for an invoice action; type says which one (cancel or reissue).
 */
public class CancleInvoiceRequest {

    private String type;
    private String invoiceId;

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getType() {
        return type;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
