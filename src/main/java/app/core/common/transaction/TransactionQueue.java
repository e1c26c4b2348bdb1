package app.core.common.transaction;

import android.os.Handler;
import android.os.Looper;

import app.core.common.task.DelayedTask;

import java.util.ArrayDeque;

/**
 * Runs fragment tasks one after another on the main thread, in the order they were queued.
 */
public class TransactionQueue {
    public final ArrayDeque<DelayedTask> tasks = new ArrayDeque<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean running;

    public void enqueue(DelayedTask task) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> enqueue(task));
            return;
        }
        tasks.add(task);
        // A task queued by a running task runs after it, not inside it
        if (running) {
            return;
        }
        running = true;
        try {
            while (!tasks.isEmpty()) {
                tasks.poll().execute();
            }
        } finally {
            running = false;
        }
    }
}
