/*
 * Builds OkHttp clients that wrap either the outgoing request body or the incoming response body
 * in a progress-reporting wrapper. Each call returns a fresh client with one interceptor, and
 * ServiceGenerator installs it on its shared Retrofit builder.
 */
package com.prilania.code.update;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class HttpClientHelper {


    public static OkHttpClient addProgressRequestListener(final ProgressRequestListener progressListener) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {

                Request original = chain.request();

                // Method and headers are kept; only the body is replaced by the wrapper, so
                // uploads report to progressListener.
                Request compressedRequest = original
                        .newBuilder()
                        .method(original.method(), new ProgressRequestBody(original.body(), progressListener))
                        .build();
                return chain.proceed(compressedRequest);
            }
        });
        return builder.build();
    }


    public static OkHttpClient addProgressResponseListener(final ProgressResponseListener progressListener) {
        //增加拦截器
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                // The response arrives first and then its body is swapped, so progress is reported
                // while the caller reads the body.
                Response originalResponse = chain.proceed(chain.request());

                return originalResponse.newBuilder()
                        .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                        .build();
            }
        });
        return builder.build();
    }
}
