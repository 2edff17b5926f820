/*
 * Process-wide singleton that sends runnables either to the main thread through a Handler or to a
 * cached thread pool. runOnUIThread runs the task inline when the caller is already on the main
 * thread, so code after the call may run before or after the task, depending on the calling
 * thread.
 */
package com.dalsalin.basic.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 主线程/工作线程调度
 */
public class ThreadManager {
    private static final ThreadManager instance = new ThreadManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A cached pool reuses idle threads and creates new ones without an upper bound.
     */
    private final ExecutorService workExecutor = Executors.newCachedThreadPool();

    private ThreadManager() {
    }

    public static ThreadManager getInstance() {
        return instance;
    }

    public boolean isInMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public void runOnUIThread(Runnable runnable) {
        if (isInMainThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public void runOnWorkThread(Runnable runnable) {
        workExecutor.execute(runnable);
    }
}
