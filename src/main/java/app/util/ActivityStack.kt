/*
 * Keeps a process-wide stack of live FragmentActivity instances, pushed on create and removed on
 * destroy, and reports whether the app or a named activity is in front. getActivityStack hands out
 * a shallow clone, so callers iterate a snapshot.
 */
package app.util

import android.app.ActivityManager
import android.content.Context
import androidx.fragment.app.FragmentActivity
import timber.log.Timber
import java.util.ArrayDeque

private val activityStack = ArrayDeque<FragmentActivity>()

fun onActivityCreated(fragmentActivity: FragmentActivity) {
    Timber.d("onCreate: %s", fragmentActivity::class.java.canonicalName)
    // push puts the newest activity first, so iteration runs from newest to oldest.
    activityStack.push(fragmentActivity)
}

fun onActivityDestroyed(fragmentActivity: FragmentActivity) {
    Timber.d("onDestroy: %s", fragmentActivity::class.java.canonicalName)
    activityStack.remove(fragmentActivity)
}

fun getActivityStack(): ArrayDeque<FragmentActivity> {
    return activityStack.clone()
}

fun isAppForeground(context: Context?): Boolean {
    if (context == null) {
        return false
    }
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val appProcesses = am.runningAppProcesses
    // The app counts as foreground when a running process named after the package has
    // IMPORTANCE_FOREGROUND.
    for (appProcess in appProcesses) {
        if (appProcess.processName == context.packageName &&
            appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        ) {
            return true
        }
    }
    return false
}

fun isActivityOnTop(fragmentActivity: FragmentActivity, activityClassName: String): Boolean {
    val am = fragmentActivity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Compares the class name of the top activity in the most recent task with the given name.
    return am.getRunningTasks(1)[0].topActivity?.className == activityClassName
}
