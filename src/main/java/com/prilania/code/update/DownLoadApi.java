package com.prilania.code.update;

import d.j0;

import g.g_2;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownLoadApi {


    /**
     * 检查更新
     */
    @GET
    g_2<List<UpdateMode>> check(@Url String url);


    /**
     * 下载文件
     */
    @Streaming
    @GET
    g_2<j0> download(@Url String fileUrl);
}
