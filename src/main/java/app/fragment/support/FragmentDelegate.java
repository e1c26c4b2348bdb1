/*
 * Activity-side helper that links a SupportActivity to its FragmentActivity and to a lazily
 * created TransactionHandler, which starts fragments above the current top fragment and queues
 * pops. Its public fields are shared state, and BackPressedHandler, for example, sets
 * animationEnabled back to true before it handles a back press.
 */
package app.fragment.support;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.common.AppUtils;

import app.fragment.animation.FragmentAnimator;

import app.fragment.contract.SupportFragment;

import app.core.common.transaction.TransactionHandler;
import app.core.common.transaction.TransactionTask;

import timber.log.Timber;

public class FragmentDelegate {
    /**
     * Stays null until getHandler first runs, and dispatchStart and popTopFragment read this field
     * directly, so getHandler must be called before them.
     */
    public TransactionHandler handler;
    public FragmentAnimator animator;
    public SupportActivity supportActivity;
    public FragmentActivity activity;
    public int resultCode = 0;
    public boolean popLocked = false;
    public boolean animationEnabled = true;

    public FragmentDelegate(SupportActivity activity) {
        // The activity must be a FragmentActivity, because the support fragment manager comes from
        // it.
        if (!(activity instanceof FragmentActivity))
            throw new RuntimeException("Must extends FragmentActivity/AppCompatActivity");
        this.supportActivity = activity;
        this.activity = (FragmentActivity) activity;
    }

    public void dispatchStart(SupportFragment toFragment, int launchMode) {
        // Starts toFragment on top of the current top fragment, with the given launch mode.
        this.handler.startFragment(getFragmentManager(), getTopFragment(), toFragment, 0, launchMode, 0);
    }

    public final FragmentManager getFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    public final SupportFragment getTopFragment() {
        return AppUtils.findFirstFragment(getFragmentManager());
    }

    public TransactionHandler getHandler() {
        if (handler == null) {
            handler = new TransactionHandler(supportActivity);
        }
        return handler;
    }

    public void popTopFragment() {
        Timber.d("activity pop:" + handler + " this:" + this, new Object[0]);
        TransactionHandler handler = this.handler;
        FragmentManager manager = getFragmentManager();
        handler.enqueue(manager, new TransactionTask(handler, 1, manager, manager));
    }

}
