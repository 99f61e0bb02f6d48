package com.jalrivex.jiujiucar.model.request;

/**
 * Asks for an SMS code. msgtype is 0 for registering, 1 for resetting the password and 2 for
 * logging in by code.
 */
public class SendMsgRequest extends RequestBase {
    private String phone;
    private int msgtype;

    public void setMsgtype(int msgtype) {
        this.msgtype = msgtype;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
