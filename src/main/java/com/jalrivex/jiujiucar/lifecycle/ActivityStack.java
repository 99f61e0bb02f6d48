/*
 * Keeps a process-wide stack of activities in a static field behind a lazily created singleton.
 * pushActivity must run before any other method, since it creates the stack; the other methods
 * read the stack without a null check.
 */
package com.jalrivex.jiujiucar.lifecycle;

import android.app.Activity;

import java.util.Stack;

/**
 * 用于管理Activity
 */
public class ActivityStack {
    private static ActivityStack instance;
    private static Stack<Activity> activityStack;

    private ActivityStack() {

    }

    public static ActivityStack getInstance() {
        if (instance == null)
            instance = new ActivityStack();
        return instance;
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
            activityStack.remove(activity);
        }
    }

    /**
     * 获取最上层的activity
     *
     * @return
     */
    public Activity getTopActivity() {
        // Stack.lastElement throws when the stack is empty, so this requires at least one pushed
        // activity.
        return activityStack.lastElement();
    }

    /**
     * 清理栈，指定取消到哪个activity
     *
     * @param cls
     */
    public void finishActivitiesUntil(Class cls) {
        Activity tempActivity = getTopActivity();
        // Compares the exact class, so a subclass of cls does not stop the loop. If no activity
        // matches, every activity is finished and removed, and the loop ends when the stack is
        // empty.
        while (tempActivity != null && !tempActivity.getClass().equals(cls)) {
            finishActivity(tempActivity);
            tempActivity = activityStack.isEmpty() ? null : getTopActivity();
        }
    }

    public void pushActivity(Activity activity) {
        if (null == activityStack) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }
}
