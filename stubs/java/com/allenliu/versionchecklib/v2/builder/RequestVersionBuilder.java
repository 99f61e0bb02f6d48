/*
 * Stand-in for the AllenVersionChecker update-check library (com.allenliu.versionchecklib), which
 * is not served here. Written from the app's calls in update/UpdateHelper.java.
 */
package com.allenliu.versionchecklib.v2.builder;

import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

public class RequestVersionBuilder {

    private String requestUrl;

    public RequestVersionBuilder setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    /**
     * Nothing is sent yet: the GET goes out when the returned builder's excuteMission runs.
     */
    public DownloadBuilder request(RequestVersionListener listener) {
        return new DownloadBuilder(requestUrl, listener);
    }
}
