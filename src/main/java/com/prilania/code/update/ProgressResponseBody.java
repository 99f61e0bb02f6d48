/*
 * Wraps a ResponseBody so that reading it reports progress to a listener, at most once per
 * updatecycle milliseconds. Length and type pass straight through. source wraps the inner source
 * once, lazily, and counts bytes as they are read.
 */
package com.prilania.code.update;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Source;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

import java.io.IOException;

public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody responseBody;      //包装完成的responseBody
    private final ProgressResponseListener progressListener;    //进度回调接口
    private String savepath;            //下载写入保存路径
    private BufferedSource bufferedSource;              //包装完成的BufferedSource

    /**
     * Time of the last callback; its start value of 0 makes the first read always report.
     */
    private long updatetime;      //自定义个更新频率
    /**
     * Minimum gap in milliseconds between callbacks.
     */
    private int updatecycle = 3000;

    public ProgressResponseBody(ResponseBody responseBody, ProgressResponseListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    public String getSavepath() {
        return savepath;
    }

    public void setSavepath(String savepath) {
        this.savepath = savepath;
    }

    @Override
    public BufferedSource source() {
        // Cached so repeated source() calls share one wrapped stream and one running total.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read returns -1 at end of stream, and that must not be subtracted from the
                // total.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                //超过更新周期时回调进度
                if (progressListener != null && System.currentTimeMillis() - updatetime > updatecycle) {
                    updatetime = System.currentTimeMillis();
                    // contentLength is -1 when the server sends no length.
                    progressListener.onResponseProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }
}
