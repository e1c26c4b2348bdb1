/*
 * Draws two ripple renderers centered in the view with a 1 dp stroke in the main color, and keeps
 * redrawing while running is set or while either renderer reports animating or stopping. onMeasure
 * places both ripples around the view center with a radius of half the smaller side, giving the
 * inner one a start time of 0 and the outer one 1200. draw passes the same timestamp to both.
 */
package ai.obneren.yogo.ui.speech.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.speech.view.WaveRenderer
import app.util.MediaUtils
import io.rong.callkit.R
import kotlin.math.min

class MessagePlayAnimation @JvmOverloads constructor(
	context: Context,
	attributeSet: AttributeSet? = null,
	defStyleAttr: Int = 0,
	defStyleRes: Int = 0
) : View(context, attributeSet, defStyleAttr, defStyleRes) {
	val innerRipple = WaveRenderer()
	val outerRipple = WaveRenderer()
	var running = false
	var startTime = 0L

	private val paint: Paint

	init {
		paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
			color = ResourcesCompat.getColor(context.resources,
				R.color.main, null)
			style = Paint.Style.STROKE
			strokeWidth = MediaUtils.dpToPx(1f).toFloat()
		}
	}

	override fun draw(canvas: Canvas) {
		super.draw(canvas)
		// One timestamp per frame keeps both ripples on the same clock.
		val now = SystemClock.elapsedRealtime()
		innerRipple.draw(canvas, paint, now)
		outerRipple.draw(canvas, paint, now)
		// Each frame schedules the next one, so the loop ends on its own once running is false and
		// neither renderer is animating or stopping.
		if (running || innerRipple.animating || innerRipple.stopping || outerRipple.animating || outerRipple.stopping) {
			postInvalidate()
		}
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		val width = measuredWidth
		val height = measuredHeight
		// For a 200 by 120 view, the radius is 60 and the center is (100, 60).
		val radius = min(width, height) / 2f
		val centerX = width / 2f
		val centerY = height / 2f
		innerRipple.centerX = centerX
		innerRipple.centerY = centerY
		innerRipple.maxRadius = radius
		// Every measure pass writes both start times again, replacing any value set on the
		// renderers elsewhere.
		innerRipple.startTime = 0L
		outerRipple.centerX = centerX
		outerRipple.centerY = centerY
		outerRipple.maxRadius = radius
		outerRipple.startTime = 1200L
	}
}
