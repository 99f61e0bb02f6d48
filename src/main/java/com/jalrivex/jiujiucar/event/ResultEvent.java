/*
 * Reports a payment outcome as a success flag and a message. The pay dialog posts it after Alipay
 * returns, and its subscription toasts the message, dismisses the dialog on success, and forwards
 * the event under PAY_RESULT_CODE.
 */
package com.jalrivex.jiujiucar.event;

public class ResultEvent {

    private boolean success;
    private String message;

    public ResultEvent(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
