package com.jalrivex.jiujiucar.model.response;

/**
 * Answer to an invoice application; result 0 means it was accepted.
 */
public class MakeInvoiceResponse extends ResultBaseResponse {

    @Override
    public String toString() {
        return "MakeInvoiceResponse{" +
                "result=" + getResult() +
                ", message='" + getMessage() + '\'' +
                '}';
    }
}
