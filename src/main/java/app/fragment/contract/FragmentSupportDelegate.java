/*
 * Bridges a page's lifecycle calls into shared state. onAttach must run before onCreate, because
 * onCreate builds the AnimatorHelper from the activity that onAttach stored; onCreateAnimation
 * then reads that helper until onDestroy clears it. onResume, onPause, onHiddenChanged,
 * setUserVisibleHint and onDestroyView all feed dispatchVisible, which changes supportVisible,
 * fires the page callbacks and pushes the new state down to child pages.
 */
package app.fragment.contract;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.core.common.helper.AnimatorHelper;
import app.core.common.transaction.TransactionHandler;
import app.fragment.animation.DefaultFragmentAnimator;
import app.fragment.animation.FragmentAnimator;
import app.fragment.support.FragmentDelegate;
import app.fragment.support.SupportActivity;

/**
 * What a SupportFragment forwards its lifecycle to: the activity's transaction handler, the page
 * animations, and the visible / invisible callbacks (first visibility also runs the lazy init).
 */
public class FragmentSupportDelegate {
    /**
     * Same object as supportFragment, kept with its Fragment type for the lifecycle queries.
     */
    public final Fragment fragment;
    public final SupportFragment supportFragment;
    public FragmentActivity activity;
    public SupportActivity supportActivity;
    public TransactionHandler transactionHandler;
    public FragmentAnimator fragmentAnimator;
    public AnimatorHelper animatorHelper;
    /** True while the animator is the activity's, false once the page set its own. */
    public boolean animatorFromActivity = true;
    /** Handed to onNewBundle when a SINGLETOP / SINGLETASK start brings back an open page. */
    public Bundle newBundle;
    public boolean supportVisible;
    /**
     * Cleared in onDestroyView, so each new view runs onLazyInitView again the first time it
     * becomes visible.
     */
    public boolean lazyInitDone;
    /**
     * The bundle onCreate received, later handed to onLazyInitView.
     */
    public Bundle savedState;

    public FragmentSupportDelegate(SupportFragment supportFragment) {
        if (!(supportFragment instanceof Fragment)) {
            throw new RuntimeException("Must extends Fragment");
        }
        this.supportFragment = supportFragment;
        this.fragment = (Fragment) supportFragment;
    }

    public void onAttach(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            throw new RuntimeException(activity.getClass().getSimpleName() + " must extends FragmentActivity");
        }
        this.activity = (FragmentActivity) activity;
        if (activity instanceof SupportActivity) {
            supportActivity = (SupportActivity) activity;
            // Pages restored before the activity made its delegate get a handler of their own
            FragmentDelegate delegate = supportActivity.getSupportDelegate();
            transactionHandler = delegate != null ? delegate.getHandler() : new TransactionHandler(supportActivity);
        } else if (transactionHandler == null) {
            transactionHandler = new TransactionHandler(null);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        savedState = savedInstanceState;
        // An animator that is already set is kept. Otherwise the page's own choice is used, and
        // DefaultFragmentAnimator when the page offers none.
        if (fragmentAnimator == null) {
            fragmentAnimator = supportFragment.onCreateFragmentAnimator();
            if (fragmentAnimator == null) {
                fragmentAnimator = new DefaultFragmentAnimator();
            }
        }
        animatorHelper = new AnimatorHelper(activity, fragmentAnimator);
    }

    /** The activity's animator; null lets the page use the default one. */
    public FragmentAnimator onCreateFragmentAnimator() {
        return supportActivity == null ? null : supportActivity.getFragmentAnimator();
    }

    public FragmentAnimator getFragmentAnimator() {
        return fragmentAnimator;
    }

    /** Opening pages use enter / exit, closing ones pop-enter / pop-exit; other transitions none. */
    public Animation onCreateAnimation(int transit, boolean enter) {
        // The helper is null once onDestroy has run, so no animation plays after that.
        if (animatorHelper == null || animatorHelper.animator == null) {
            return null;
        }
        FragmentAnimator animator = animatorHelper.animator;
        // Example: when page B opens over A, B (enter true) gets animator.enter and A gets
        // animator.exit; popping B gives A popEnter and B popExit.
        if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
            return animatorHelper.load(enter ? animator.enter : animator.exit);
        }
        if (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE) {
            return animatorHelper.load(enter ? animator.popEnter : animator.popExit);
        }
        return null;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        supportFragment.onEnterAnimationEnd(savedInstanceState);
    }

    public void onResume() {
        // A resumed page counts as visible only when it is shown, its user-visible hint is set and
        // its parent page is visible.
        if (!fragment.isHidden() && fragment.getUserVisibleHint() && parentVisible()) {
            dispatchVisible(true);
        }
    }

    public void onPause() {
        // If the page is already invisible, dispatchVisible returns at once, so no second
        // onSupportInvisible fires.
        dispatchVisible(false);
    }

    public void onHiddenChanged(boolean hidden) {
        // Before resume the change is only recorded by the fragment; onResume later works out
        // visibility from it.
        if (fragment.isResumed()) {
            dispatchVisible(!hidden && parentVisible());
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (fragment.isResumed()) {
            dispatchVisible(isVisibleToUser && !fragment.isHidden() && parentVisible());
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        // Stores, under this key in the saved state, whether the page was hidden.
        outState.putBoolean("fragment_state_save_status", fragment.isHidden());
    }

    public void onDestroyView() {
        dispatchVisible(false);
        lazyInitDone = false;
    }

    public void onDestroy() {
        animatorHelper = null;
    }

    public boolean isSupportVisible() {
        return supportVisible;
    }

    public FragmentManager getChildFragmentManager() {
        return fragment.getChildFragmentManager();
    }

    /** Opens a page over this one in the same container (see TransactionHandler.dispatchStart). */
    public void start(SupportFragment toFragment, int launchMode, int type) {
        transactionHandler.dispatchStart(fragment.getFragmentManager(), supportFragment, toFragment, 0, launchMode, type);
    }

    public boolean parentVisible() {
        Fragment parent = fragment.getParentFragment();
        // A page with no parent, or whose parent is not a SupportFragment, counts its parent as
        // visible.
        return !(parent instanceof SupportFragment) || ((SupportFragment) parent).isSupportVisible();
    }

    public void dispatchVisible(boolean visible) {
        // Only a real change goes on, so each callback fires once per transition.
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            // Lazy init runs before onSupportVisible, and only on the first visibility since the
            // view was made.
            if (!lazyInitDone) {
                lazyInitDone = true;
                supportFragment.onLazyInitView(savedState);
            }
            supportFragment.onSupportVisible();
        } else {
            supportFragment.onSupportInvisible();
        }
        // Child pages follow their parent's visibility
        if (fragment.isAdded()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                // Children that are hidden, have no visible hint or are not resumed are skipped
                // here; they settle their visibility through their own lifecycle calls.
                if (child instanceof SupportFragment && !child.isHidden() && child.getUserVisibleHint() && child.isResumed()) {
                    ((SupportFragment) child).getSupportDelegate().dispatchVisible(visible);
                }
            }
        }
    }
}
