/*
 * A gesture listener base with start and last x/y fields, all starting at zero, exposed as JVM
 * fields. It reports double-tap events as consumed.
 */
package app.gesture

import android.view.GestureDetector
import android.view.MotionEvent

open class GestureListener : GestureDetector.SimpleOnGestureListener() {
    @JvmField var startX: Float = 0.toFloat()
    @JvmField var startY: Float = 0.toFloat()
    @JvmField var lastX: Float = 0.toFloat()
    @JvmField var lastY: Float = 0.toFloat()

    public override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        // Returning true marks every event within a double tap as handled.
        return true
    }

    public override fun onShowPress(e: MotionEvent) {
        super.onShowPress(e)
    }
}
