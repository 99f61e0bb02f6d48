/*
 * Callback with one method for each received data string and one for completion.
 */
package com.jalrivex.jiujiucar.network;

public interface ResultListener {
    void onMessage(String data);

    void onDone();
}
