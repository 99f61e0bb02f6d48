package com.jalrivex.jiujiucar.model.request;

/**
 * Sets a new password for phone, checked by the SMS code in phonecode.
 */
public class ResetPasswordRequest extends RequestBase {
    private String phone;
    private String password;
    private String phonecode;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhonecode(String phonecode) {
        this.phonecode = phonecode;
    }
}
