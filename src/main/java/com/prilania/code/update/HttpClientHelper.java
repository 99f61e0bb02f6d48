package com.prilania.code.update;

import d.a0;
import d.d0;
import d.g0;
import d.i0;

import java.io.IOException;

public class HttpClientHelper {


    public static d0 addProgressRequestListener(final ProgressRequestListener progressListener) {

        d0.b_2 builder = new d0.b_2();
        builder.a(new a0() {
            @Override
            public i0 intercept(a0.a_2 chain) throws IOException {

                g0 original = chain.request();

                g0 compressedRequest = original
                        .f()
                        .a(original.e(), new ProgressRequestBody(original.a(), progressListener))
                        .a();
                return chain.a(compressedRequest);
            }
        });
        return builder.a();
    }


    public static d0 addProgressResponseListener(final ProgressResponseListener progressListener) {
        //增加拦截器
        d0.b_2 builder = new d0.b_2();
        builder.a(new a0() {
            @Override
            public i0 intercept(a0.a_2 chain) throws IOException {
                i0 originalResponse = chain.a(chain.request());

                return originalResponse.C()
                        .a(new ProgressResponseBody(originalResponse.m(), progressListener))
                        .a();
            }
        });
        return builder.a();
    }
}
