/*
 * Screen measurements: display width and status bar height in pixels, plus dp to px conversion.
 */
package app.util

import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.fragment.app.FragmentActivity

fun getScreenWidth(activity: FragmentActivity): Int {
    val dm = DisplayMetrics()
    val wm = activity.windowManager
    wm.defaultDisplay.getMetrics(dm)
    return dm.widthPixels
}

fun getStatusBarHeight(activity: FragmentActivity): Int {
    var result = 0
    val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
    // Returns 0 when the platform has no status_bar_height dimension.
    if (resourceId > 0) {
        result = activity.resources.getDimensionPixelSize(resourceId)
    }
    return result
}

/**
 * Uses the system display metrics rather than an activity's and truncates the result, so 1.5 dp at
 * density 3 gives 4.
 */
fun dpToPx(dp: Float): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).toInt()
}
