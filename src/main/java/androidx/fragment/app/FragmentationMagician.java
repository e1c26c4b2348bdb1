package androidx.fragment.app;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Reaches FragmentManager internals from its own package: the live fragments, and running a
 * transaction while the state is saved.
 */
public class FragmentationMagician {

    public static List<Fragment> getActiveFragments(FragmentManager fragmentManager) {
        return fragmentManager.getActiveFragments();
    }

    /**
     * Runs the action with the manager's saved/stopped flags cleared, so a dialog can still be
     * shown after onSaveInstanceState; the flags are put back afterwards.
     */
    public static void hookStateSaved(FragmentManager fragmentManager, Runnable runnable) {
        if (!fragmentManager.isStateSaved()) {
            runnable.run();
            return;
        }
        try {
            Field saved = FragmentManager.class.getDeclaredField("mStateSaved");
            Field stopped = FragmentManager.class.getDeclaredField("mStopped");
            saved.setAccessible(true);
            stopped.setAccessible(true);
            boolean wasSaved = saved.getBoolean(fragmentManager);
            boolean wasStopped = stopped.getBoolean(fragmentManager);
            saved.setBoolean(fragmentManager, false);
            stopped.setBoolean(fragmentManager, false);
            try {
                runnable.run();
            } finally {
                saved.setBoolean(fragmentManager, wasSaved);
                stopped.setBoolean(fragmentManager, wasStopped);
            }
        } catch (ReflectiveOperationException e) {
            runnable.run();
        }
    }
}
