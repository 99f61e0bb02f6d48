/*
 * Schedules a single persisted periodic job that runs AliveJobService, and only on Lollipop or
 * later, where JobScheduler exists. A lazily created singleton gets the JobScheduler in its
 * constructor. Both scheduleJob and cancelJobs return early on older versions, so the field that
 * stays null there is never used.
 */
package com.jalrivex.jiujiucar.keepalive;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

public class AliveJobScheduler {

    /**
     * A fixed id, so scheduling again replaces the same job rather than adding another.
     */
    private static final int JOB_ID = 1;
    private static AliveJobScheduler instance;
    private JobScheduler jobScheduler;
    private static Context context;

    private AliveJobScheduler(Context context) {
        this.context = context;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        }
    }

    /**
     * Only the first caller's context is kept; the context passed on later calls is ignored.
     */
    public static final AliveJobScheduler getInstance(Context context) {
        if (instance == null) {
            instance = new AliveJobScheduler(context);
        }
        return instance;
    }

    private boolean isPreLollipop() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void cancelJobs() {
        if (isPreLollipop()) {
            return;
        }
        jobScheduler.cancelAll();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void scheduleJob() {
        // Nothing is scheduled while the service reports itself as running.
        if (AliveJobService.isRunning() || isPreLollipop()) {
            return;
        }

        JobInfo.Builder builder = new JobInfo.Builder(JOB_ID,
                new ComponentName(context, AliveJobService.class));
        // The system may enforce a longer minimum period than 3000 ms.
        builder.setPeriodic(3000); //毫秒为单位
        // A persisted job survives a reboot.
        builder.setPersisted(true);

        //只有设备在充电的时候才能被调度。
        builder.setRequiresCharging(true);
        JobInfo jobInfo = builder.build();
        jobScheduler.schedule(jobInfo);
    }
}
