/*
 * Reports screen on, screen off, unlock and home-key events to a ScreenCallback. start stores the
 * callback, registers a broadcast receiver for four system actions, then reports the current
 * screen state once through PowerManager so the caller gets an initial value. After that, the
 * inner receiver turns each broadcast into a callback. stop unregisters the receiver and should
 * follow a matching start on the same context.
 */
package com.jalrivex.jiujiucar.lifecycle;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

/**
 * 屏幕监听器
 */
public class ScreenStateMonitor {
    private ScreenCallback listener;
    private Context context;
    /**
     * Created once in the constructor and reused, so stop unregisters the same receiver instance
     * that start registered.
     */
    private ScreenReceiver receiver;

    /**
     * 屏幕监听构造函数
     *
     * @param context
     */
    public ScreenStateMonitor(Context context) {
        this.context = context;
        receiver = new ScreenReceiver();
    }

    /**
     * 检查屏幕的活动状态
     */
    @SuppressLint("NewApi")
    private void checkScreenState() {
        if (context == null)
            return;
        PowerManager powerManager = (PowerManager) context
                .getSystemService(context.POWER_SERVICE);
        if (powerManager.isScreenOn()) {
            // 屏幕点亮时的操作
            if (listener != null) {
                listener.onScreenOn();
            }
        } else {
            // 屏幕关闭时的操作
            if (listener != null) {
                listener.onScreenOff();
            }
        }
    }

    /**
     * 注册屏幕状态变化广播
     */
    private void registerScreenReceiver() {
        if (context == null)
            return;

        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);//解锁广播
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.registerReceiver(receiver, filter);
    }

    /**
     * 取消屏幕状态变化广播
     */
    private void unregisterScreenReceiver() {
        if (context == null)
            return;
        // The platform throws IllegalArgumentException when the receiver is not currently
        // registered, so calling stop twice or without a prior start fails.
        context.unregisterReceiver(receiver);
    }

    /**
     * 启动屏幕状态监听
     *
     * @param listener 控制回调
     */
    public void start(ScreenCallback listener) {
        this.listener = listener;
        registerScreenReceiver();
        // Runs after the receiver is registered, so a change that happens between the two steps
        // still arrives as a broadcast.
        checkScreenState();
    }

    /**
     * 停止屏幕状态监听
     */
    public void stop() {
        unregisterScreenReceiver();
    }

    /**
     * 控制回调
     */
    public interface ScreenCallback {

        // 开屏
        void onScreenOn();

        // 锁屏
        void onScreenOff();

        // 解锁广播
        void onUserPresent();

        // 点击home键
        void onHomeKey();
    }


    /**
     * 广播接受者<br>
     * 监听屏幕状态变更事件
     */
    private class ScreenReceiver extends BroadcastReceiver {
        private String lastAction = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            lastAction = intent.getAction();
            //开屏
            if (Intent.ACTION_SCREEN_ON.equals(lastAction)) {
                listener.onScreenOn();
                //锁屏
            } else if (Intent.ACTION_SCREEN_OFF.equals(lastAction)) {
                listener.onScreenOff();
                //解锁
            } else if (Intent.ACTION_USER_PRESENT.equals(lastAction)) {
                listener.onUserPresent();
                //监听Home键
            } else if (lastAction.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                // ACTION_CLOSE_SYSTEM_DIALOGS carries a "reason" extra. Only the value "homekey"
                // triggers onHomeKey; "recentapps", any other reason, a missing extra or a null
                // listener leads to no callback.
                String reason = intent.getStringExtra("reason");
                if (reason != null && listener != null) {
                    if (reason.equals("homekey")) {
                        listener.onHomeKey();
                    } else if (reason.equals("recentapps")) {
                    }
                }
            }
        }
    }
}
