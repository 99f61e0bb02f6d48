/*
 * Provides one app-wide bus backed by a single PublishSubject. Subscribers receive only events
 * posted after they subscribe, on the posting thread. observe selects events by class, while
 * postWithCode and observeWithCode add an int key through CodeEvent.
 */
package com.jalrivex.jiujiucar.event;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class EventBus {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile EventBus instance;

    /**
     * SerializedSubject lets several threads call post without interleaving onNext calls.
     */
    private final Subject<Object, Object> subject = new SerializedSubject<>(PublishSubject.create());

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

    public <T> Observable<T> observe(Class<T> type) {
        return subject.ofType(type);
    }

    public void postWithCode(int code, Object object) {
        subject.onNext(new CodeEvent(code, object));
    }

    /**
     * postWithCode(100, dataEvent) reaches observeWithCode(100, DataEvent.class). It does not
     * reach code 101 or observe(DataEvent.class), because the bus item is the CodeEvent. A null
     * payload fails isInstance and is dropped.
     */
    public <T> Observable<T> observeWithCode(int code, Class<T> type) {
        return subject.ofType(CodeEvent.class)
                .filter(new Func1<CodeEvent, Boolean>() {
                    @Override
                    public Boolean call(CodeEvent codeEvent) {
                        return codeEvent.getCode() == code && type.isInstance(codeEvent.getPayload());
                    }
                })
                .map(new Func1<CodeEvent, Object>() {
                    @Override
                    public Object call(CodeEvent CodeEvent) {
                        return CodeEvent.getPayload();
                    }
                })
                .cast(type);
    }
}
