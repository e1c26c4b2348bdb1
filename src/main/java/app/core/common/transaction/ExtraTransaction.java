/*
 * Holds what a page's extra transaction options are built from: the activity, the page, the
 * TransactionHandler and whether the call comes from the activity. DefaultImpl only stores these
 * four values, set once in its constructor.
 */
package app.core.common.transaction;

import androidx.fragment.app.FragmentActivity;

import app.fragment.contract.SupportFragment;

/**
 * Transaction options of one page (BaseMvpFragment.extraTransaction).
 */
public abstract class ExtraTransaction {

    public static class DefaultImpl<T extends SupportFragment> extends ExtraTransaction {
        public final FragmentActivity activity;
        public final T supportFragment;
        public final TransactionHandler handler;
        public final boolean fromActivity;

        public DefaultImpl(FragmentActivity activity, T supportFragment, TransactionHandler handler, boolean fromActivity) {
            this.activity = activity;
            this.supportFragment = supportFragment;
            this.handler = handler;
            this.fromActivity = fromActivity;
        }
    }
}
