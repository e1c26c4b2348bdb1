/*
 * Queued task of type 0 that asks the handler to show one page and hide another in the given
 * manager, only after earlier queued tasks have run.
 */
package app.core.common.transaction;

import androidx.fragment.app.FragmentManager;

import app.core.common.task.DelayedTask;
import app.fragment.contract.SupportFragment;

/**
 * Shows one page of a manager and hides another.
 */
public class ShowHideTask extends DelayedTask {
    public final TransactionHandler handler;
    public final FragmentManager fragmentManager;
    public final SupportFragment showFragment;
    public final SupportFragment hideFragment;

    public ShowHideTask(TransactionHandler handler, FragmentManager fragmentManager, SupportFragment showFragment,
                        SupportFragment hideFragment) {
        super(0);
        this.handler = handler;
        this.fragmentManager = fragmentManager;
        this.showFragment = showFragment;
        this.hideFragment = hideFragment;
    }

    @Override
    public void execute() {
        // The same page given for both does nothing. When hideFragment is null, showHide hides
        // every other SupportFragment of the manager instead.
        if (showFragment != hideFragment) {
            handler.showHide(fragmentManager, showFragment, hideFragment);
        }
    }
}
