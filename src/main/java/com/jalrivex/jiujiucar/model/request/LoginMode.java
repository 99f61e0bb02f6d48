package com.jalrivex.jiujiucar.model.request;

/**
 * Login and register request. msg carries the SMS code for "passengerloginbymsg", code the one for
 * "passengerregister".
 */
public class LoginMode extends RequestBase {
    private String phone;
    private String password;
    private String code;
    private String msg;
    private String mac;
    private String imei;

    public void setCode(String code) {
        this.code = code;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
