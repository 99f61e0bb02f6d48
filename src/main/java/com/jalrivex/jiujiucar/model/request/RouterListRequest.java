package com.jalrivex.jiujiucar.model.request;

/**
 * Asks for one page (0-based) of the passenger's trips.
 */
public class RouterListRequest extends RequestBase {

    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
