/*
 * Queued task that pops targetManager's top page through handler.pop. That call does nothing
 * without a back stack or with saved state, and it hands any result to the page below.
 */
package app.core.common.transaction;

import androidx.fragment.app.FragmentManager;

import app.core.common.task.DelayedTask;

/**
 * Pops the top page of a fragment manager (type 1) once earlier tasks are done.
 */
public class TransactionTask extends DelayedTask {
    public final TransactionHandler handler;
    public final FragmentManager fragmentManager;
    public final FragmentManager targetManager;

    public TransactionTask(TransactionHandler handler, int type, FragmentManager fragmentManager, FragmentManager targetManager) {
        super(type);
        this.handler = handler;
        this.fragmentManager = fragmentManager;
        this.targetManager = targetManager;
    }

    @Override
    public void execute() {
        handler.pop(targetManager);
    }
}
