/*
 * Lazily created singleton that starts the 1-pixel activity and later finishes it. The activity
 * hands itself over through setActivity. Only a weak reference is kept, so the manager does not
 * keep the activity in memory after it is gone.
 */
package com.jalrivex.jiujiucar.keepalive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.lang.ref.WeakReference;

public class ScreenManager {
    private static final String TAG = "ScreenManager";
    private Context context;
    private static ScreenManager instance;

    private WeakReference<Activity> activityRef;

    private ScreenManager(Context context) {
        this.context = context;
    }

    /**
     * The first context is kept for good. DaemonService passes the application context.
     */
    public static ScreenManager getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenManager(context);
        }
        return instance;
    }

    /**
     * 开启1像素Activity
     */
    public void startSinglePixelActivity() {
        Log.d(TAG, "准备启动SinglePixelActivity...");
        Intent intent = new Intent(context, SinglePixelActivity.class);
        // NEW_TASK is required when starting an activity from a context that is not an activity,
        // such as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * 结束1像素Activity
     */
    public void finishSinglePixelActivity() {
        Log.d(TAG, "准备结束SinglePixelActivity...");
        // This does nothing if setActivity was never called or the activity has been collected.
        if (null != activityRef) {
            Activity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
