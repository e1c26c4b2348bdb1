/*
 * Every public entry point wraps its work in a DelayedTask on the shared queue, so starts, pops
 * and root loads run one at a time, in the order asked for. Tasks call the *Now helpers, which act
 * on the manager at once. commit runs pending transactions right away where it can, so the next
 * task sees the result. A result travels in a FragmentResultRecord stored in the started page's
 * arguments and is read back when that page is popped.
 */
package app.core.common.transaction;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.common.AppUtils;
import app.core.common.helper.FragmentResultRecord;
import app.core.common.task.DelayedTask;
import app.fragment.contract.SupportFragment;
import app.fragment.support.SupportActivity;

import java.util.List;

import timber.log.Timber;

/**
 * Does the fragment transactions of one activity: root loads, starts (added over the current page
 * and put on the back stack under the class name), pops and results.
 */
public class TransactionHandler {
    /** Launch modes of start: a new page every time, reuse the top page, reuse any page. */
    public static final int STANDARD = 0;
    public static final int SINGLETOP = 1;
    public static final int SINGLETASK = 2;
    /** Start types: plain, for a result, replace with or without back stack. */
    public static final int TYPE_ADD = 0;
    public static final int TYPE_ADD_RESULT = 1;
    public static final int TYPE_REPLACE = 10;
    public static final int TYPE_REPLACE_DONT_BACK = 11;
    /**
     * Key under which dispatchStart stores the record and deliverResult reads it back.
     */
    public static final String ARG_RESULT_RECORD = "fragment_arg_result_record";

    public final SupportActivity supportActivity;
    /**
     * One queue per handler: a task queued while another runs waits until that one ends.
     */
    public final TransactionQueue queue = new TransactionQueue();

    public TransactionHandler(SupportActivity supportActivity) {
        this.supportActivity = supportActivity;
    }

    /**
     * Without a manager the task is dropped with a log, so no task runs against null. Otherwise it
     * is queued, which may run it at once.
     */
    public void enqueue(FragmentManager fragmentManager, DelayedTask task) {
        if (fragmentManager == null) {
            Timber.w("no fragment manager for %s", task);
            return;
        }
        queue.enqueue(task);
    }

    /**
     * Type 4 task. With addToBackStack the root page can be popped by back. allowAnimation only
     * sets the open transition.
     */
    public void loadRootTransaction(FragmentManager fragmentManager, int containerId, SupportFragment toFragment,
                                    boolean addToBackStack, boolean allowAnimation) {
        enqueue(fragmentManager, new DelayedTask(4) {
            @Override
            public void execute() {
                Fragment to = (Fragment) toFragment;
                String tag = to.getClass().getName();
                FragmentTransaction transaction = fragmentManager.beginTransaction().add(containerId, to, tag);
                if (allowAnimation) {
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                }
                if (addToBackStack) {
                    transaction.addToBackStack(tag);
                }
                commit(fragmentManager, transaction);
            }
        });
    }

    public void startFragment(FragmentManager fragmentManager, SupportFragment fromFragment, SupportFragment toFragment,
                              int requestCode, int launchMode, int type) {
        dispatchStart(fragmentManager, fromFragment, toFragment, requestCode, launchMode, type);
    }

    /**
     * Opens toFragment in the container of fromFragment. SINGLETOP / SINGLETASK bring back an open
     * page of the same class instead (popping what lies above it) and hand it the new bundle.
     */
    public void dispatchStart(FragmentManager fragmentManager, SupportFragment fromFragment, SupportFragment toFragment,
                              int requestCode, int launchMode, int type) {
        if (fromFragment == null || toFragment == null) {
            Timber.w("start without a page to start from: %s", toFragment);
            return;
        }
        // The container of fromFragment is read now, when the start is asked for, not when the
        // task runs.
        int containerId = ((Fragment) fromFragment).getId();
        // For a result start, the record goes into toFragment's arguments before queuing, with
        // resultCode left at 0. Existing arguments are kept, and a null one is replaced by a new
        // Bundle.
        if (type == TYPE_ADD_RESULT) {
            Fragment to = (Fragment) toFragment;
            Bundle args = to.getArguments() == null ? new Bundle() : to.getArguments();
            FragmentResultRecord record = new FragmentResultRecord();
            record.requestCode = requestCode;
            args.putParcelable(ARG_RESULT_RECORD, record);
            to.setArguments(args);
        }
        enqueue(fragmentManager, new DelayedTask(0) {
            @Override
            public void execute() {
                if (launchMode == SINGLETOP || launchMode == SINGLETASK) {
                    // SINGLETOP looks only at the manager's first page. SINGLETASK searches the
                    // manager for a page of toFragment's class. Reuse needs the exact same class;
                    // otherwise toFragment is added as usual.
                    SupportFragment existing = launchMode == SINGLETOP ? AppUtils.findFirstFragment(fragmentManager)
                            : (SupportFragment) AppUtils.findFragmentByClass(fragmentManager, toFragment.getClass());
                    if (existing != null && existing.getClass() == toFragment.getClass()) {
                        // Pops to the existing page's tag, keeping that page. Example: with stack
                        // A, B, C and SINGLETASK for B's class, C goes, B stays on top and gets
                        // the bundle.
                        popToNow(fragmentManager, existing.getClass().getName(), false);
                        // The new page's newBundle is passed if it has one; otherwise its
                        // arguments are, which may be null.
                        Bundle newBundle = toFragment.getSupportDelegate().newBundle;
                        existing.onNewBundle(newBundle != null ? newBundle : ((Fragment) toFragment).getArguments());
                        return;
                    }
                }
                // The type then decides in addNow between add and replace.
                addNow(fragmentManager, containerId, fromFragment, toFragment, type);
            }
        });
    }

    public void startWithPopTo(FragmentManager fragmentManager, SupportFragment fromFragment, SupportFragment toFragment,
                               String targetFragmentTag, boolean includeTargetFragment) {
        if (fromFragment == null) {
            return;
        }
        int containerId = ((Fragment) fromFragment).getId();
        // Type 2 task. The pop and the add run in one task, so no other queued task can run
        // between them.
        enqueue(fragmentManager, new DelayedTask(2) {
            @Override
            public void execute() {
                popToNow(fragmentManager, targetFragmentTag, includeTargetFragment);
                // The page to hide is looked up after the pop, since fromFragment may already be
                // gone; addNow skips hiding a page that is no longer added.
                addNow(fragmentManager, containerId, AppUtils.findFirstFragment(fragmentManager), toFragment, TYPE_ADD);
            }
        });
    }

    public void popTo(String targetFragmentTag, boolean includeTargetFragment, Runnable afterPopTransactionRunnable,
                      FragmentManager fragmentManager, int popAnim) {
        enqueue(fragmentManager, new DelayedTask(1) {
            @Override
            public void execute() {
                popToNow(fragmentManager, targetFragmentTag, includeTargetFragment);
                if (afterPopTransactionRunnable != null) {
                    afterPopTransactionRunnable.run();
                }
            }
        });
    }

    /** Pops the top page of the manager and hands its result, if it was opened for one, to the page below. */
    public void pop(FragmentManager fragmentManager) {
        // There is nothing to pop, or the manager has saved state and an immediate pop would
        // throw, so nothing happens.
        if (fragmentManager.getBackStackEntryCount() == 0 || fragmentManager.isStateSaved()) {
            return;
        }
        // Read before the pop, since its arguments carry the result the page below receives.
        SupportFragment top = AppUtils.findFirstFragment(fragmentManager);
        fragmentManager.popBackStackImmediate();
        deliverResult(fragmentManager, top);
    }

    /** The deepest visible page that takes the back press handles it. */
    public boolean handleBackPressed(SupportFragment fragment) {
        if (fragment == null) {
            return false;
        }
        // Example: if page A has resumed child B, which has resumed child C, then C is asked
        // first, then B, then A.
        SupportFragment child = AppUtils.findResumedFragment(((Fragment) fragment).getChildFragmentManager(), null);
        if (child != null && handleBackPressed(child)) {
            return true;
        }
        return fragment.onBackPressedSupport();
    }

    public void addNow(FragmentManager fragmentManager, int containerId, SupportFragment fromFragment,
                       SupportFragment toFragment, int type) {
        Fragment to = (Fragment) toFragment;
        // Tagging by class name is what popToNow and SINGLETOP/SINGLETASK reuse rely on; two pages
        // of one class share a tag.
        String tag = to.getClass().getName();
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // TYPE_REPLACE puts the replace on the back stack, while TYPE_REPLACE_DONT_BACK does not,
        // so back cannot return there. Every other type adds over fromFragment and goes on the
        // back stack.
        if (type == TYPE_REPLACE || type == TYPE_REPLACE_DONT_BACK) {
            transaction.replace(containerId, to, tag);
            if (type == TYPE_REPLACE) {
                transaction.addToBackStack(tag);
            }
        } else {
            transaction.add(containerId, to, tag);
            // A page already popped (startWithPop) is not hidden
            if (fromFragment != null && ((Fragment) fromFragment).isAdded()) {
                transaction.hide((Fragment) fromFragment);
            }
            transaction.addToBackStack(tag);
        }
        commit(fragmentManager, transaction);
    }

    public void popToNow(FragmentManager fragmentManager, String targetFragmentTag, boolean includeTargetFragment) {
        // Skipped while state is saved. Otherwise it pops at once to the last entry named
        // targetFragmentTag; with includeTargetFragment that entry goes too. An unknown tag pops
        // nothing.
        if (fragmentManager.isStateSaved()) {
            return;
        }
        fragmentManager.popBackStackImmediate(targetFragmentTag,
                includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    public void deliverResult(FragmentManager fragmentManager, SupportFragment popped) {
        Bundle args = popped == null ? null : ((Fragment) popped).getArguments();
        FragmentResultRecord record = args == null ? null : args.getParcelable(ARG_RESULT_RECORD);
        // The page now first in the manager receives requestCode, resultCode and resultBundle.
        // Nothing is sent if the popped page was not opened for a result or no page is left.
        SupportFragment below = AppUtils.findFirstFragment(fragmentManager);
        if (record != null && below != null) {
            below.onFragmentResult(record.requestCode, record.resultCode, record.resultBundle);
        }
    }

    /** Shows one fragment and hides the other (or, with none given, every other page of the manager). */
    public void showHide(FragmentManager fragmentManager, SupportFragment showFragment, SupportFragment hideFragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction().show((Fragment) showFragment);
        if (hideFragment != null) {
            transaction.hide((Fragment) hideFragment);
        } else {
            // Only SupportFragment pages are hidden; fragments of other types are left as they
            // are.
            List<Fragment> fragments = fragmentManager.getFragments();
            for (Fragment fragment : fragments) {
                if (fragment != showFragment && fragment instanceof SupportFragment) {
                    transaction.hide(fragment);
                }
            }
        }
        commit(fragmentManager, transaction);
    }

    public void commit(FragmentManager fragmentManager, FragmentTransaction transaction) {
        // Allows commits after state is saved, at the cost that such a change can be lost if the
        // activity is restored.
        transaction.commitAllowingStateLoss();
        // Done at once where the manager allows it, so the next task sees this page
        try {
            if (!fragmentManager.isStateSaved()) {
                fragmentManager.executePendingTransactions();
            }
        } catch (IllegalStateException e) {
            // Reached when executePendingTransactions throws, for example while the manager is
            // already executing. The commit stays pending for the manager to run later.
            Timber.d("transaction left to the manager: %s", e.getMessage());
        }
    }
}
