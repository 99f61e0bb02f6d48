package com.jalrivex.jiujiucar.event;

import g.g_2;
import g.s.p;
import g.z.c_2;
import g.z.e_2;
import g.z.f_2;

/**
 * One bus for the whole app. Everything posted here goes to the single subject below, so every
 * observe() and observeWithCode() caller sees every post.
 */
public class EventBus {

    private static volatile EventBus instance;

    private final f_2<Object, Object> subject = new e_2<>(c_2.b0());

    /**
     * Double-checked locking. The field is volatile so another thread never sees a half-built
     * instance.
     */
    public static EventBus getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    public void post(Object obj) {
        subject.onNext(obj);
    }

    public <T> g_2<T> observe(Class<T> type) {
        return subject.c(type);
    }

    public void postWithCode(int code, Object object) {
        subject.onNext(new CodeEvent(code, object));
    }

    /**
     * A CodeEvent is accepted only when its code matches and its payload is an instance of type. A
     * null payload never matches, because isInstance(null) is false.
     */
    public <T> g_2<T> observeWithCode(int code, Class<T> type) {
        return subject.c(CodeEvent.class)
                .k(new p<CodeEvent, Boolean>() {
                    @Override
                    public Boolean call(CodeEvent codeEvent) {
                        return codeEvent.getCode() == code && type.isInstance(codeEvent.getPayload());
                    }
                })
                .s(new p<CodeEvent, Object>() {
                    @Override
                    public Object call(CodeEvent CodeEvent) {
                        return CodeEvent.getPayload();
                    }
                })
                .b(type);
    }
}
