/*
 * Decorates an OkHttp RequestBody so that its upload can be watched. Content type and length come
 * from the wrapped body. writeTo puts a ForwardingSink between the wrapped body and OkHttp's sink,
 * and that sink counts the bytes passing through and reports them to the listener.
 */
package com.prilania.code.update;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import java.io.IOException;

/**
 * Wraps a request body and reports to a ProgressRequestListener how much of it has been written.
 */
public class ProgressRequestBody extends RequestBody {
    private final RequestBody requestBody;
    private final ProgressRequestListener progressListener;

    public ProgressRequestBody(RequestBody requestBody, ProgressRequestListener progressListener) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new counting sink is built for each writeTo, so each write of the body counts from 0.
        BufferedSink bufferedSink = Okio.buffer(sink(sink));
        requestBody.writeTo(bufferedSink);
        // Bytes still held in the buffer reach the counting sink only on flush; without it the
        // last chunk would be neither sent nor reported.
        bufferedSink.flush();
    }

    private Sink sink(Sink sink) {
        return new ForwardingSink(sink) {
            long bytesWritten = 0L;
            // -2 means "not yet asked", kept apart from -1, which is the length of an unknown-size
            // body.
            long contentLength = -2L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // The bytes are passed on first, so the reported count covers only bytes already
                // handed to the real sink.
                super.write(source, byteCount);
                if (contentLength == -2L) {
                    // The length is asked once, on the first write.
                    contentLength = contentLength();
                }
                bytesWritten += byteCount;
                if (progressListener != null) {
                    // For a 1000-byte body written as 600 and then 400, the listener gets (600,
                    // 1000, false) and then (1000, 1000, true); with length -1, done stays false.
                    progressListener.onRequestProgress(bytesWritten, contentLength,
                            contentLength >= 0 && bytesWritten == contentLength);
                }
            }
        };
    }
}
