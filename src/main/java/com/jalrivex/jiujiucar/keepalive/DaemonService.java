/*
 * Foreground service that keeps the process alive. onCreate builds a notification that suits the
 * running API level and calls startForeground. It then registers a screen callback that opens a
 * 1-pixel activity through ScreenManager when the screen turns off and finishes it when the screen
 * turns on. START_STICKY asks the system to recreate the service after it is killed. onDestroy
 * stops the screen monitor, cancels the notification and starts the service again.
 */
package com.jalrivex.jiujiucar.keepalive;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.lifecycle.ScreenStateMonitor;

public class DaemonService extends Service {

    private static final String TAG = "DaemonService";
    /**
     * The same id is used by startForeground and by cancel in onDestroy, so both act on one
     * notification.
     */
    public static final int NOTIFICATION_ID = 100;
    /**
     * Only used from API 26, where every notification must belong to a channel.
     */
    private static final String CHANNEL_ID = "front_service";
    private ScreenStateMonitor screenStateMonitor;

    public DaemonService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // When the system recreates a sticky service the intent may be null; this method does not
        // read it.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Log.d(TAG, "DaemonService---->onCreate被调用，启动前台service");
        Log.e(TAG, "onCreate: " + android.os.Build.VERSION.SDK_INT);
        // Below API 18 an empty Notification is enough to go foreground.
        if (android.os.Build.VERSION.SDK_INT < 18) {
            startForeground(NOTIFICATION_ID, new Notification());
        } else if (android.os.Build.VERSION.SDK_INT >= 18 && android.os.Build.VERSION.SDK_INT < 26) {
            // Exceptions are swallowed so that onCreate still goes on to register the screen
            // monitor if going foreground fails.
            try {
                Notification.Builder builder = new Notification.Builder(this);
                builder.setSmallIcon(R.drawable.ic_launcher);
                builder.setContentTitle("星途出行");
                builder.setContentText("星途出行运行中..");

                startForeground(NOTIFICATION_ID, builder.build());
            } catch (Exception ignored) {
            }
        } else if (android.os.Build.VERSION.SDK_INT >= 26) {

            startOreoForeground();
        }
        // While the screen is off a 1-pixel activity keeps the process in the foreground.
        screenStateMonitor = new ScreenStateMonitor(this);
        screenStateMonitor.start(new ScreenStateMonitor.ScreenCallback() {
            @Override
            public void onScreenOn() {
                ScreenManager.getInstance(getApplicationContext()).finishSinglePixelActivity();
            }

            @Override
            public void onScreenOff() {
                ScreenManager.getInstance(getApplicationContext()).startSinglePixelActivity();
            }

            @Override
            public void onUserPresent() {
            }

            @Override
            public void onHomeKey() {
            }
        });
    }

    private void startLegacyForeground() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification notification = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_launcher)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle("星途出行alive")
                .setContentText("星途出行Service is runing...").build();

        manager.notify(NOTIFICATION_ID, notification);
        startForeground(NOTIFICATION_ID, notification);

    }

    @TargetApi(Build.VERSION_CODES.O)
    private void startOreoForeground() {
        try {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Creating a channel whose id already exists does not fail, so onCreate can run this
            // again after each restart.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "星途", NotificationManager.IMPORTANCE_HIGH);

            manager.createNotificationChannel(channel);

            android.app.Notification notification = new Notification.Builder(this, CHANNEL_ID)
                    .setContentTitle("星途出行")
                    .setContentText("星途出行运行中...")
                    .setSmallIcon(R.drawable.ic_launcher).build();
            startForeground(NOTIFICATION_ID, notification);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The monitor is always set, because onCreate runs before onDestroy.
        screenStateMonitor.stop();
        // The API 18 threshold matches the first branch in onCreate.
        if (android.os.Build.VERSION.SDK_INT >= 18) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        }
        Log.d(TAG, "DaemonService---->onDestroy，前台service被杀死");
        //重启自己
        Intent intentService = new Intent(getApplicationContext(), DaemonService.class);
        // Recreates this service. From API 26 startForegroundService requires the new instance to
        // call startForeground soon, and onCreate does that.
        ContextCompat.startForegroundService(this, intentService);
    }

}
