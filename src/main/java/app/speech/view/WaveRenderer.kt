/*
 * Draws one expanding, fading circle per 2400 ms cycle, timed from startTime plus startOffset.
 * Callers set the fields and call draw each frame. Setting stopping lets the current cycle finish
 * before drawing ends.
 */
package app.speech.view

import android.graphics.Canvas
import android.graphics.Paint
import timber.log.Timber

/**
 * 扩散波纹渲染器
 */
class WaveRenderer {
    /**
     *  动画开始时间
     */
    var startTime: Long = 0L

    /**
     *  绘图中心点x坐标
     */
    var centerX: Float = 0f

    /**
     *  绘图中心点y坐标
     */
    var centerY: Float = 0f

    /**
     *  最大绘图半径
     */
    var maxRadius: Float = 0f

    /**
     * 是否执行动画
     */
    var animating: Boolean = false
    /**
     * While set, draw keeps rendering until the cycle wraps, then clears it.
     */
    var stopping: Boolean = false

    /**
     * 开始偏移时间
     */
    var startOffset: Long = 0L

    /**
     * 上次渲染的进度
     */
    var lastProgress: Float = -1f

    fun draw(canvas: Canvas, paint: Paint, time: Long) {
        if (animating || stopping) {
            // Elapsed time is clamped at 0 and folded into the cycle: 3000 ms past startTime plus
            // startOffset gives 600, which is value 0.25.
            var progress = (time - startOffset - startTime).let {
                if (it < 0L) 0L else it
            }
            progress %= 2400L
            val value = progress.toFloat() / 2400L
            if (stopping) {
                // A drop in value means the cycle wrapped. lastProgress starts at -1, so the first
                // stopping frame still draws.
                if (lastProgress > value) {
                    Timber.d("real stop($startTime): last:$lastProgress now:$value")
                    stopping = false
                } else {
                    drawFrame(canvas, paint, value)
                }
            } else {
                drawFrame(canvas, paint, value)
            }
            lastProgress = value
        }
    }

    fun drawFrame(canvas: Canvas, paint: Paint, value: Float) {
        Timber.d("draw($startTime): value($value)")
        // Radius grows from 0.66 to about 1.0 of maxRadius while alpha falls as 1 - v²: at v = 0.5
        // the radius is 0.83 of maxRadius and alpha is 191.
        val radius = (0.66f + 0.33999997f * value) * maxRadius
        val alpha = (255 * (1f - value * value)).toInt()
        paint.alpha = alpha
        canvas.drawCircle(centerX, centerY, radius, paint)
    }
}
