package app.util;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayDeque;

/**
 * The stack of live activities, for Java callers; the work is done in ActivityStack.kt.
 */
public final class ActivityStack {
    private ActivityStack() {
    }

    public static void onActivityCreated(FragmentActivity activity) {
        ActivityStackKt.onActivityCreated(activity);
    }

    public static ArrayDeque<FragmentActivity> getActivityStack() {
        return ActivityStackKt.getActivityStack();
    }

    public static boolean isAppInForeground(Context context) {
        return ActivityStackKt.isAppForeground(context);
    }
}
