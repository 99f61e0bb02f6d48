package com.prilania.code.update;

/**
 * Told how far a response body has been read.
 */
public interface ProgressResponseListener {
    /**
     * @param bytesRead     bytes read so far
     * @param contentLength the body's length, or -1 when unknown
     * @param done          whether the body has been read to its end
     */
    void onResponseProgress(long bytesRead, long contentLength, boolean done);
}
