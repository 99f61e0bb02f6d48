/*
 * Starts a fixed two-pulse vibration that cancel can stop through the last Vibrator obtained.
 */
package com.jalrivex.jiujiucar.utils;

import android.content.Context;
import android.os.Vibrator;

public class VibratorHelper {

    private static Vibrator vibrator;
    /**
     * No initial delay, buzz 300 ms, pause 200 ms, buzz 300 ms; the -1 below plays it once.
     */
    private static long[] pattern = {0, 300, 200, 300};

    public static void vibrate(Context context) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(pattern, -1);
    }

    public static void cancel() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

}
