/*
 * Invoiceable orders on ResultBaseResponse, where result 0 means success; data lists one
 * InvoiceRoute per order and stays null until something sets it.
 */
package com.jalrivex.jiujiucar.model.response;

import java.util.List;

/**
 * The passenger's orders that can still be invoiced.
 */
public class InvoiceListResponse extends ResultBaseResponse {

    private List<InvoiceRoute> data;

    public List<InvoiceRoute> getData() {
        return data;
    }

    public void setData(List<InvoiceRoute> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "InvoiceListResponse{" +
                "result=" + getResult() +
                ", message='" + getMessage() + '\'' +
                ", data=" + data +
                '}';
    }
}
