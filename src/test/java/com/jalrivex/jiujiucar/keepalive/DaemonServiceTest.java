/*
 * Checks the keep-alive pieces after a plain launch with no login. Once the guide screen shows,
 * DaemonService runs in the foreground and one periodic AliveJobService job is pending. The
 * service comes back after the system kills it, and the job starts it as well. While the screen is
 * off, SinglePixelActivity takes the top. ServerTest's teardown resets the AliveJobScheduler and
 * ScreenManager singletons, so each test begins with them unset.
 */
package com.jalrivex.jiujiucar.keepalive;

import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.jalrivex.jiujiucar.Device;
import com.jalrivex.jiujiucar.ServerTest;
import com.jalrivex.jiujiucar.ui.GuideActivity;
import com.jalrivex.jiujiucar.ui.StartAcivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DaemonServiceTest extends ServerTest {

    @Test
    public void theKeepAliveServiceRunsFromTheStartAndComesBack() {
        Device device = new Device();
        device.launch(StartAcivity.class);
        device.waitUntil(() -> device.top() instanceof GuideActivity, 5000);
        assertEquals(GuideActivity.class, device.top().getClass());

        Service daemon = device.service(DaemonService.class);
        assertNotNull(device.log.toString(), daemon);
        // The last foreground notification id must equal DaemonService.NOTIFICATION_ID, which
        // shows the service put itself in the foreground.
        assertEquals(DaemonService.NOTIFICATION_ID, shadowOf(daemon).getLastForegroundNotificationId());
        JobScheduler jobs = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        List<JobInfo> pending = jobs.getAllPendingJobs();
        // Exactly one job is pending; a second scheduled job would fail this count.
        assertEquals(1, pending.size());
        assertEquals(AliveJobService.class.getName(), pending.get(0).getService().getClassName());
        assertTrue(pending.get(0).isPeriodic());

        // Ended by the system, it starts itself again.
        device.kill(DaemonService.class);
        assertNotNull(device.log.toString(), device.service(DaemonService.class));
        // A different instance shows the service was created again, not merely kept alive.
        assertNotSame(daemon, device.service(DaemonService.class));

        // The scheduled job starts it too.
        ServiceController<AliveJobService> job = Robolectric.buildService(AliveJobService.class).create();
        // The job parameters are passed as null; the start request is read right after, before the
        // job service is destroyed.
        job.get().onStartJob(null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService();
        job.destroy();
        assertEquals(DaemonService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aOnePixelScreenHoldsTheForegroundWhileTheScreenIsOff() {
        Device device = new Device();
        device.launch(StartAcivity.class);
        device.waitUntil(() -> device.top() instanceof GuideActivity, 5000);

        PowerManager power = RuntimeEnvironment.getApplication().getSystemService(PowerManager.class);
        shadowOf(power).turnScreenOn(false);
        // step runs the queued work, so the screen-off change takes effect before the top screen
        // is checked.
        device.step();
        assertEquals(device.log.toString(), SinglePixelActivity.class, device.top().getClass());

        shadowOf(power).turnScreenOn(true);
        device.step();
        // With the screen back on, the one-pixel screen is gone and the guide screen is on top
        // again.
        assertEquals(device.log.toString(), GuideActivity.class, device.top().getClass());
    }
}
