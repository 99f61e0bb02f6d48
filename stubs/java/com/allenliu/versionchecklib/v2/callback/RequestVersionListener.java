/*
 * Stand-in for the AllenVersionChecker update-check library (com.allenliu.versionchecklib), which
 * is not served here. Written from the app's calls in update/UpdateHelper.java.
 */
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface RequestVersionListener {

    /**
     * Called on the main thread with the body of the version request. A null answer means there is
     * nothing to update.
     */
    UIData onRequestVersionSuccess(String result);

    void onRequestVersionFailure(String message);
}
