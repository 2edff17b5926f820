/*
 * Keeps one process-wide stack of open activities behind an eagerly created instance. Screens push
 * themselves with addActivity and drop out with removeActivity, the top of the stack is read as
 * the current activity, and finishAllActivity finishes every entry and empties the stack.
 */
package com.dalsalin.basic.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈管理
 */
public class ActivityUtil {
    private static final ActivityUtil instance = new ActivityUtil();
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityUtil() {
    }

    public static ActivityUtil getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        // The contains check keeps each activity at most once, so a repeated add leaves it where
        // it was instead of moving it to the top.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 栈顶（当前）Activity
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public Activity getActivity() {
        return currentActivity();
    }

    /**
     * 关闭所有 Activity
     */
    public void finishAllActivity() {
        // Iterates over a copy, so a change to the stack during the loop cannot break the
        // iteration.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
