/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served here and whose
 * sharing service cannot be reached. Written from the app's calls in dialog/ShareDialog.java and
 * wxapi/WXEntryActivity.java; it holds only the members the app calls.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    SINA,
    WEIXIN,
    WEIXIN_CIRCLE
}
