/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served here and whose
 * sharing service cannot be reached. Written from the app's calls in dialog/ShareDialog.java and
 * wxapi/WXEntryActivity.java; it holds only the members the app calls.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {

    void onStart(SHARE_MEDIA shareMedia);

    void onResult(SHARE_MEDIA shareMedia);

    void onError(SHARE_MEDIA shareMedia, Throwable throwable);

    void onCancel(SHARE_MEDIA shareMedia);
}
