/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served here and whose
 * sharing service cannot be reached. Written from the app's calls in dialog/ShareDialog.java and
 * wxapi/WXEntryActivity.java; it holds only the members the app calls.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * share() cannot reach the platform, so it records what was shared (read by tests through
 * getShared), opens the app's WeChat entry for a WeChat share, and answers the callback on the
 * main thread: onStart, then onResult.
 */
public class ShareAction {

    private static final List<ShareAction> shared = new ArrayList<>();

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private String text;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /**
     * Every share made so far, oldest first.
     */
    public static List<ShareAction> getShared() {
        synchronized (shared) {
            return Collections.unmodifiableList(new ArrayList<>(shared));
        }
    }

    public static void clearShared() {
        synchronized (shared) {
            shared.clear();
        }
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public UMWeb getWeb() {
        return web;
    }

    public String getText() {
        return text;
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        final UMShareListener listener = callback;
        final boolean complete = target != null && (web != null || text != null);
        if (complete) {
            synchronized (shared) {
                shared.add(this);
            }
            if (target == SHARE_MEDIA.WEIXIN || target == SHARE_MEDIA.WEIXIN_CIRCLE) {
                // as WeChat does, the share's outcome is handed back to the app's wxapi.WXEntryActivity
                activity.startActivity(new Intent().setClassName(activity, activity.getPackageName() + ".wxapi.WXEntryActivity"));
            }
        }
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(target);
                if (complete) {
                    listener.onResult(target);
                } else {
                    listener.onError(target, new IllegalStateException("nothing to share or no platform"));
                }
            }
        });
    }
}
