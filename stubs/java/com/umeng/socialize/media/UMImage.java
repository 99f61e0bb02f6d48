/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served here and whose
 * sharing service cannot be reached. Written from the app's calls in dialog/ShareDialog.java and
 * wxapi/WXEntryActivity.java; it holds only the members the app calls.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * An image given by a resource, a URL or a bitmap; exactly one of them is set.
 */
public class UMImage {

    private final int resId;
    private final String url;
    private final Bitmap bitmap;

    public UMImage(Context context, int resId) {
        this.resId = resId;
        this.url = null;
        this.bitmap = null;
    }

    public UMImage(Context context, String url) {
        this.resId = 0;
        this.url = url;
        this.bitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.resId = 0;
        this.url = null;
        this.bitmap = bitmap;
    }

    public int getResId() {
        return resId;
    }

    public String getUrl() {
        return url;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
