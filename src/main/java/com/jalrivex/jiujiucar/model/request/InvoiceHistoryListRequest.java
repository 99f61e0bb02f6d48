package com.jalrivex.jiujiucar.model.request;

/**
 * Asks for one page (0-based) of the passenger's invoices; type names the action.
 */
public class InvoiceHistoryListRequest extends RequestBase {

    private String type;
    private int page;

    public int getPage() {
        return page;
    }

    public String getType() {
        return type;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setType(String type) {
        this.type = type;
    }
}
