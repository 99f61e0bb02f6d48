package com.jalrivex.jiujiucar.keepalive;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.Log;

/**
 * The job AliveJobScheduler schedules: each run starts DaemonService again in case it was
 * stopped. isRunning() tells the scheduler that the service already exists.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class AliveJobService extends JobService {

    private static final String TAG = "AliveJobService";

    private static volatile boolean running;

    public static boolean isRunning() {
        return running;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.d(TAG, "onStartJob");
        Intent intent = new Intent(getApplicationContext(), DaemonService.class);
        try {
            ContextCompat.startForegroundService(this, intent);
        } catch (RuntimeException e) {
            Log.e(TAG, "DaemonService not started", e);
        }
        // The work is done once the start is requested.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    @Override
    public void onDestroy() {
        running = false;
        super.onDestroy();
    }
}
