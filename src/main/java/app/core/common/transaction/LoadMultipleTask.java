/*
 * Queued task that adds a set of pages to one container in a single transaction, each tagged by
 * its class name. It hides all but one page, then commits through the handler so the pages exist
 * before later queued tasks run.
 */
package app.core.common.transaction;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.core.common.task.DelayedTask;
import app.fragment.contract.SupportFragment;

/**
 * Adds several root pages to one container and shows only the one at showPosition.
 */
public class LoadMultipleTask extends DelayedTask {
    public final TransactionHandler handler;
    public final FragmentManager fragmentManager;
    public final SupportFragment[] toFragments;
    public final int containerId;
    public final int showPosition;

    public LoadMultipleTask(TransactionHandler handler, int type, FragmentManager fragmentManager,
                            SupportFragment[] toFragments, int containerId, int showPosition) {
        super(type);
        this.handler = handler;
        this.fragmentManager = fragmentManager;
        this.toFragments = toFragments;
        this.containerId = containerId;
        this.showPosition = showPosition;
    }

    @Override
    public void execute() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            // Each page must be a Fragment as well as a SupportFragment, or this cast throws.
            Fragment to = (Fragment) toFragments[i];
            transaction.add(containerId, to, to.getClass().getName());
            // With three pages and showPosition 1, pages 0 and 2 are added hidden. A showPosition
            // outside 0 to length-1 leaves every page hidden.
            if (i != showPosition) {
                transaction.hide(to);
            }
        }
        handler.commit(fragmentManager, transaction);
    }
}
