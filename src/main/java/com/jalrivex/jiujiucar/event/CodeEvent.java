/*
 * Pairs an int code with any payload object. EventBus.postWithCode wraps values in it, and
 * observeWithCode matches on the code and the payload type and then unwraps the payload.
 */
package com.jalrivex.jiujiucar.event;

public class CodeEvent {
    private int code;
    private Object payload;

    public CodeEvent(){}

    public int getCode() {
        return code;
    }

    public Object getPayload() {
        return payload;
    }

    public CodeEvent(int code, Object payload) {
        this.code = code;
        this.payload = payload;

    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }
}
