/*
 * Delayed task for a back press: it re-enables the delegate's animations, lets the transaction
 * handler try the resumed fragment, and otherwise calls the activity's onBackPressedSupport.
 */
package app.fragment.support;

import app.common.AppUtils;

import app.fragment.contract.SupportFragment;

import app.core.common.task.DelayedTask;

public class BackPressedHandler extends DelayedTask {

    public final FragmentDelegate delegate;

    public BackPressedHandler(FragmentDelegate delegate, int delay){
        super(delay);
        this.delegate = delegate;
    }

    @Override
    public void execute() {
        if(!delegate.animationEnabled){
            delegate.animationEnabled = true;
        }

        SupportFragment targetFragment = AppUtils.findResumedFragment(delegate.getFragmentManager(), null);
        // A true result means the press was consumed, so the activity fallback is skipped.
        if(delegate.handler.handleBackPressed(targetFragment)){
            return;
        }

        delegate.supportActivity.onBackPressedSupport();
    }
}
