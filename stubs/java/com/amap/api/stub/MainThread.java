/*
 * Stand-in for the AMap SDK, written from the app's calls: the SDK answers its asynchronous calls
 * on the main thread; this posts them to the main Looper.
 */
package com.amap.api.stub;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {

    private MainThread() {
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
