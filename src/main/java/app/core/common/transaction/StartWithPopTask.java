/*
 * Queued task that pops the back stack down to and including the entry tagged with the current
 * page's tag. It uses the handler's immediate pop, so the page is off the manager before the task
 * ends.
 */
package app.core.common.transaction;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.core.common.task.DelayedTask;
import app.fragment.contract.SupportFragment;

/**
 * First half of startWithPop: takes the current page off its manager before the new one starts.
 */
public class StartWithPopTask extends DelayedTask {
    public final TransactionHandler handler;
    public final SupportFragment fromFragment;
    public final FragmentManager fragmentManager;
    public final SupportFragment toFragment;

    public StartWithPopTask(TransactionHandler handler, int type, SupportFragment fromFragment,
                            FragmentManager fragmentManager, SupportFragment toFragment) {
        super(type);
        this.handler = handler;
        this.fromFragment = fromFragment;
        this.fragmentManager = fragmentManager;
        this.toFragment = toFragment;
    }

    @Override
    public void execute() {
        // Does nothing if the manager has saved its state. When the page was added by
        // TransactionHandler, its tag is its class name, so this pops back to the last entry of
        // that class.
        handler.popToNow(fragmentManager, ((Fragment) fromFragment).getTag(), true);
    }
}
