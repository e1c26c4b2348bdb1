package app.core.common

import android.view.View
import app.common.AppUtils

/**
 * Sets a click listener that ignores taps repeated within the throttle window of AppUtils.
 */
fun View.setThrottledClickListener(listener: View.OnClickListener) {
    AppUtils.setThrottledClickListener(this, listener)
}
