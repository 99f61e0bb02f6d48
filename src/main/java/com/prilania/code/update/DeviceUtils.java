/*
 * Package helpers built on PackageManager, ActivityManager and FileProvider. They check whether an
 * APK file parses, read the installed version code and name, launch the system installer for an
 * APK, and look for a running service by class name. CheckUpdate compares against getVersionCode,
 * and UpdateService calls installApk after a download.
 */
package com.prilania.code.update;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;
import java.util.List;

public class DeviceUtils {


    /**
     * Returns true only when PackageManager can parse the archive at the given path; any exception
     * leaves the result false.
     */
    public static boolean getUninatllApkInfo(Context context, String archiveFilePath) {
        boolean result = false;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info;

            Log.e("archiveFilePath", archiveFilePath);

            info = pm.getPackageArchiveInfo(archiveFilePath, PackageManager.GET_ACTIVITIES);
            Log.e("验证包的完整性", "1");
            if (info != null) {
                Log.e("验证包的完整性", "完整");
                result = true;
            } else {
                Log.e("验证包的完整性", "不完整");
            }
        } catch (Exception e) {
            Log.e("验证包的完整性", "不完整" + e.toString());
        }
        return result;
    }

    /**
     * 获取本地软件版本号
     */
    public static int getVersionCode(Context ctx) {
        int versionCode = 0;
        try {
            // Falls back to 0 when the app's own package cannot be found.
            versionCode = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取版本号名称
     */
    public static String getVersionName(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            String versionName = info.versionName;
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Returns null instead of throwing, so callers must handle null.
            return null;
        }
    }



    public static void installApk(Context context, File file) {

        Uri fileUrl;

        Intent install = new Intent(Intent.ACTION_VIEW);

        // 版本在7.0以上是不能直接通过uri访问的
        if (Build.VERSION.SDK_INT >= 24) {

            fileUrl = FileProvider.getUriForFile(context,context.getApplicationContext().getPackageName() + ".provider", file);

            // 给目标文件临时授权
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            fileUrl = Uri.fromFile(file);
        }

        // NEW_TASK is needed because the context may be a Service, as it is when UpdateService
        // calls this method.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        install.setDataAndType(fileUrl, "application/vnd.android.package-archive");
        context.startActivity(install);
    }

    /**
     * 判断服务是否运行
     */
    public static boolean isServiceRun(Context context, String service_name) {

        boolean isRun = false;
        //获取activity管理
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceInfos =
                activityManager.getRunningServices(40);
        int size = serviceInfos.size();
        for (int i = 0; i < size; i++) {
            if (serviceInfos.get(i).service.getClassName().equals(service_name)) {
                isRun = true;
                break;
            }
        }
        return isRun;
    }
}
