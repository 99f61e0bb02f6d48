/*
 * Stand-in for the AllenVersionChecker update-check library (com.allenliu.versionchecklib), which
 * is not served here. Written from the app's calls in update/UpdateHelper.java; it holds only the
 * members the app calls.
 */
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.RequestVersionBuilder;

public class AllenVersionChecker {

    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    private AllenVersionChecker() {
    }

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public RequestVersionBuilder requestVersion() {
        return new RequestVersionBuilder();
    }
}
