/*
 * Drawing settings for one ring, with a round-capped stroke paint built once from the
 * constructor's color and width.
 */
package app.speech.view

import android.graphics.Paint

open class RingStyle(
        val color: Int,
        val strokeWidth: Float,
        var radius: Float,
        val sweep: Float,
        val alphaScale: Float,
        val segments: Int
) {
    /**
     * Only color and width reach the paint; radius, sweep, alphaScale and segments are left for
     * drawing code to read.
     */
    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = this@RingStyle.color
        style = Paint.Style.STROKE
        strokeWidth = this@RingStyle.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }
}
