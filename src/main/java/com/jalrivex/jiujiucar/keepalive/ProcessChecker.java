/*
 * Reports whether a process whose name exactly equals the given package name appears in
 * ActivityManager's running-process list. Names with a suffix such as ":remote" do not match.
 */
package com.jalrivex.jiujiucar.keepalive;

import android.app.ActivityManager;
import android.content.Context;

/**
 * 进程检查器
 */
public class ProcessChecker {

    public static boolean isProcessRunning(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //判断进程是否运行
        for (ActivityManager.RunningAppProcessInfo pi : am.getRunningAppProcesses()) {
            if (packageName.equals(pi.processName)) {
                return true;
            }
        }

        return false;
    }
}
