/*
 * Plain holder for five values: an image URL, a duration, a target URL, a message and a status
 * code. It does not extend RequestBase, so RequestTool.Bean2String returns null for it instead of
 * encrypting it.
 */
package com.jalrivex.jiujiucar.model.request;

public class AdMode {

    private String adimgurl;
    private int duration;
    private String gourl;
    private String msg;
    private int status;

    public String getAdimgurl() {
        return adimgurl;
    }

    public int getDuration() {
        return duration;
    }

    public String getGourl() {
        return gourl;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setAdimgurl(String adimgurl) {
        this.adimgurl = adimgurl;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGourl(String gourl) {
        this.gourl = gourl;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
