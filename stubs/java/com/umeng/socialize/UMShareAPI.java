/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served here and whose
 * sharing service cannot be reached. Written from the app's calls in dialog/ShareDialog.java and
 * wxapi/WXEntryActivity.java; it holds only the members the app calls.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static UMShareAPI instance;

    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Whether the app that shares to the platform is installed on this device.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        Context source = activity != null ? activity : context;
        try {
            source.getPackageManager().getPackageInfo(appPackage(platform), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static String appPackage(SHARE_MEDIA platform) {
        switch (platform) {
            case QQ:
                return "com.tencent.mobileqq";
            case SINA:
                return "com.sina.weibo";
            default:
                return "com.tencent.mm";
        }
    }
}
