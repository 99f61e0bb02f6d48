/*
 * Holds one static Retrofit.Builder that every caller shares and creates service implementations
 * from it. initBaseUrl must run first, because it sets the base URL and the Gson and RxJava
 * factories, and Retrofit refuses to build without a base URL. The progress variants replace the
 * builder's client, and that client stays in place for later createService calls.
 */
package com.prilania.code.update;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    /**
     * CheckUpdate reads this when it builds its own Retrofit; initBaseUrl overwrites it.
     */
    public static String HOST = "https://www.appupdate.example/";

    private static Retrofit.Builder builder = new Retrofit.Builder();


    protected ServiceGenerator() {

    }

    /**
     * Return a service implementation
     *
     * @param serviceClass 请求类
     * @param listener     进度回调监听
     */
    public static <T> T createReqeustService(Class<T> serviceClass, ProgressRequestListener listener) {
        //针对RequestBody自定义的回调进度监听
        builder.client(HttpClientHelper.addProgressRequestListener(listener));
        // Each call builds a new Retrofit from the builder's current state.
        return builder.build().create(serviceClass);
    }

    /**
     * Return a service implementation
     *
     * @param serviceClass 请求类
     * @param listener     进度回调监听
     */
    public static <T> T createResponseService(Class<T> serviceClass, ProgressResponseListener listener) {
        //针对ResponseBody自定义的回调进度监听
        builder.client(HttpClientHelper.addProgressResponseListener(listener));
        return builder.build().create(serviceClass);
    }

    public static <T> T createService(Class<T> serviceClass) {
        return builder.build().create(serviceClass);
    }

    public static void initBaseUrl(String url) {
        // Also updates HOST, so a later CheckUpdate.Check targets this URL.
        HOST = url;
        builder.baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
    }
}
