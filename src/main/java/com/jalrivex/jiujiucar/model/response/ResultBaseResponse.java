package com.jalrivex.jiujiucar.model.response;

import java.io.Serializable;

/**
 * Answer of the invoice service. Unlike ResponseBase, result 0 means success, and message carries
 * the text to show.
 */
public class ResultBaseResponse implements Serializable {

    private int result;
    private String message;

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResultBaseResponse{" +
                "result=" + result +
                ", message='" + message + '\'' +
                '}';
    }
}
