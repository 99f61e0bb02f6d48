/*
 * Retrofit endpoints for the updater: check returns the update list parsed by Gson, and download
 * streams a file body without buffering it in memory.
 */
package com.prilania.code.update;

import okhttp3.ResponseBody;

import rx.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownLoadApi {


    /**
     * 检查更新
     */
    @GET
    Observable<List<UpdateMode>> check(@Url String url);


    /**
     * 下载文件
     */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String fileUrl);
}
