package com.prilania.code.update;

import d.b0;
import d.j0;

import e.a0;
import e.c_2;
import e.e_2;
import e.i;
import e.p;

import java.io.IOException;

public class ProgressResponseBody extends j0 {
    private final j0 responseBody;      //包装完成的responseBody
    private final ProgressResponseListener progressListener;    //进度回调接口
    private String savepath;            //下载写入保存路径
    private e_2 bufferedSource;              //包装完成的BufferedSource

    private long updatetime;      //自定义个更新频率
    private int updatecycle = 3000;

    public ProgressResponseBody(j0 responseBody, ProgressResponseListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public b0 contentType() {
        return responseBody.contentType();
    }

    public String getSavepath() {
        return savepath;
    }

    public void setSavepath(String savepath) {
        this.savepath = savepath;
    }

    @Override
    public e_2 source() {
        if (bufferedSource == null) {
            bufferedSource = p.a(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private a0 source(a0 source) {
        return new i(source) {
            long totalBytesRead = 0L;

            @Override
            public long read(c_2 sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                //超过更新周期时回调进度
                if (progressListener != null && System.currentTimeMillis() - updatetime > updatecycle) {
                    updatetime = System.currentTimeMillis();
                    progressListener.onResponseProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }
}
