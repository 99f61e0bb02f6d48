/*
 * Forms the common base of the response types that extend it, holding the status code and msg
 * text. It extends BaseObservable so subclasses can raise per-property change events, and it
 * implements Serializable so subclasses can be serialized along with these two fields.
 */
package com.jalrivex.jiujiucar.model.response;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.jalrivex.jiujiucar.BR;

import java.io.Serializable;

public class ResponseBase extends BaseObservable implements Serializable {

    /**
     * "status": 200,
     * "msg": "success"
     */

    private int status;
    private String msg;

    @Bindable
    public String getMsg() {
        return this.msg;
    }

    @Bindable
    public int getStatus() {
        return this.status;
    }

    /**
     * Assigns and then raises BR.msg, so observers that re-read getMsg see the new text.
     */
    public void setMsg(String msg) {
        this.msg = msg;
        notifyPropertyChanged(BR.msg);
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    @Override
    public String toString() {
        // Prints only status and msg. Subclasses that override toString here do not call this
        // version.
        return "ResponseBase{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                '}';
    }
}
