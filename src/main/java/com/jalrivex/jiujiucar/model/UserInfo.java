/*
 * Keeps the phone, the password and a register-login flag in static fields, so every instance's
 * getters and setters share the same values.
 */
package com.jalrivex.jiujiucar.model;

public class UserInfo {

    public static String phone;
    public static String pwd;
    public static  boolean isRegisterLogin=false;


    public  String getPhone(){
        return phone;
    }

    public  String getPwd(){
        return  pwd;
    }

    public  void setPhone(String phone){
        UserInfo.phone=phone;
    }

    public  void setPwd(String pwd){
        UserInfo.pwd=pwd;
    }

}
