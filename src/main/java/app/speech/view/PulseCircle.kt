/*
 * Ring whose radius can be animated to a new value, requesting a redraw on every animation frame.
 */
package app.speech.view

import android.animation.ValueAnimator

class PulseCircle(
        color: Int,
        strokeWidth: Float,
        radius: Float,
        sweep: Float,
        alphaScale: Float,
        segments: Int,
        private val onInvalidate: () -> Unit
) : RingStyle(color, strokeWidth, radius, sweep, alphaScale, segments) {
    private var animator: ValueAnimator? = null

    /**
     * Cancels any running animation and starts from the current radius, so a new target set
     * mid-pulse continues smoothly over 150 ms.
     */
    fun animateTo(radius: Float) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(this.radius, radius).apply {
            duration = 150L
            addUpdateListener {
                this@PulseCircle.radius = it.animatedValue as Float
                onInvalidate()
            }
            start()
        }
    }
}
