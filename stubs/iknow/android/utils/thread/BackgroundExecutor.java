// Stand-in for iknow android utils (iknow.android.utils), not served by any registry: only the members this app calls.
package iknow.android.utils.thread;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs tasks on background threads after their delay; tasks sharing a non-empty serial run one after another. */
public final class BackgroundExecutor {
    private static final ScheduledExecutorService EXECUTOR =
            Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors());
    private static final Map<String, ArrayDeque<Task>> SERIALS = new HashMap<>();

    private BackgroundExecutor() {
    }

    public static synchronized void execute(Task task) {
        if (task.serial == null || task.serial.isEmpty()) {
            schedule(task);
            return;
        }
        ArrayDeque<Task> queue = SERIALS.get(task.serial);
        if (queue == null) {
            SERIALS.put(task.serial, new ArrayDeque<>());
            schedule(task);
        } else {
            queue.add(task);
        }
    }

    private static void schedule(Task task) {
        EXECUTOR.schedule(task, Math.max(0, task.delay), TimeUnit.MILLISECONDS);
    }

    private static synchronized void finished(Task task) {
        if (task.serial == null || task.serial.isEmpty()) return;
        ArrayDeque<Task> queue = SERIALS.get(task.serial);
        Task next = queue == null ? null : queue.poll();
        if (next == null) SERIALS.remove(task.serial);
        else schedule(next);
    }

    public abstract static class Task implements Runnable {
        final String id;
        final long delay;
        final String serial;

        public Task(String id, long delay, String serial) {
            this.id = id;
            this.delay = delay;
            this.serial = serial;
        }

        public abstract void execute();

        @Override
        public void run() {
            try {
                execute();
            } catch (Throwable t) {
                Log.e("BackgroundExecutor", "task " + id + " failed", t);
            } finally {
                finished(this);
            }
        }
    }
}
