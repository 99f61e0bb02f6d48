/*
 * One invoice page on ResultBaseResponse, so result 0 means success; data holds that page's
 * InvoiceInfo entries and stays null until set.
 */
package com.jalrivex.jiujiucar.model.response;

import java.util.List;

/**
 * One page of the passenger's invoices.
 */
public class InvoiceHistoryResponse extends ResultBaseResponse {

    private List<InvoiceInfo> data;

    public List<InvoiceInfo> getData() {
        return data;
    }

    public void setData(List<InvoiceInfo> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "InvoiceHistoryResponse{" +
                "result=" + getResult() +
                ", message='" + getMessage() + '\'' +
                ", data=" + data +
                '}';
    }
}
