package app.core.common.transaction;

import app.core.common.task.DelayedTask;

/**
 * Runs a runnable after the fragment work queued before it.
 */
public class EnqueueTask extends DelayedTask {
    public final TransactionHandler handler;
    public final Runnable runnable;

    public EnqueueTask(TransactionHandler handler, Runnable runnable) {
        super(0);
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public void execute() {
        runnable.run();
    }
}
