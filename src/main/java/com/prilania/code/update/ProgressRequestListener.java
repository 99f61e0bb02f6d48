package com.prilania.code.update;

/**
 * Told how far a request body has been written.
 */
public interface ProgressRequestListener {
    /**
     * @param bytesWritten  bytes written so far
     * @param contentLength the body's length, or -1 when unknown
     * @param done          whether the whole body has been written
     */
    void onRequestProgress(long bytesWritten, long contentLength, boolean done);
}
