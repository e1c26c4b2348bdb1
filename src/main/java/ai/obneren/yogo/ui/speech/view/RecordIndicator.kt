/*
 * Draws a row of ten colored bars that react to a volume level. onMeasure splits the width into
 * nineteen equal slots, ten for bars and nine for gaps, and rebuilds the bars, each with an
 * InvalidateAction for this view. setVolume calls animateTo on two random bars with targets near
 * the scaled peak and gives the rest small random targets. onDraw strokes each bar as a line whose
 * direction depends on its segments value. A click feeds a random volume from 0 to 10 into
 * setVolume.
 */
package ai.obneren.yogo.ui.speech.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import app.speech.view.InvalidateAction
import app.speech.view.PulseCircle
import app.util.MediaUtils
import kotlin.random.Random
import timber.log.Timber

class RecordIndicator @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
	defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

	private var width = 0
	private var height = 0
	private var barWidth: Float = 0f
	private var maxBarHeight: Float = 0f
	private var gap: Float = 0f
	private val bars = mutableListOf<PulseCircle>()

	private val cornerRadius = MediaUtils.dpToPx(12f)

	private val maxVolume = 32f

	private val minScale = 1f / 8f
	private val secondaryScale = 0.85f


	/**
	 * Draws from 0 to 9 until the result is not in exclude, so exclude must leave at least one
	 * index free or the loop never ends.
	 */
	fun randomIndexExcluding(exclude: Array<Int>): Int {
		var idx: Int
		do {
			// nextInt(0, 10) returns 0..9, so every bar can be picked. Retries until the index is
			// not excluded.
			idx = Random.nextInt(0, 10)
		} while (idx in exclude)
		return idx
	}

	override fun onDraw(canvas: Canvas) {

		// Segments 0 draws along y, 1 draws along x, and any other value draws nothing for that
		// bar.
		bars.forEach { bar ->
			when (bar.segments) {
				0 -> {
					canvas.drawLine(
						bar.sweep,
						bar.alphaScale - bar.radius / 2f + bar.strokeWidth / 2f,
						bar.sweep,
						bar.alphaScale + bar.radius / 2f - bar.strokeWidth / 2f,
						bar.paint
					)
				}
				1 -> {
					canvas.drawLine(
						bar.sweep - bar.radius / 2f + bar.strokeWidth / 2f,
						bar.alphaScale,
						bar.sweep + bar.radius / 2f - bar.strokeWidth / 2f,
						bar.alphaScale,
						bar.paint
					)
				}
			}
		}
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		width = measuredWidth
		height = measuredHeight
		// For a width of 380 px, barWidth and gap are both 20 and bar i is centered at 40i + 10.
		// Bar 9 sits at 370, so the last bar ends at the right edge.
		barWidth = width / 19f
		maxBarHeight = height.toFloat()
		gap = barWidth * 1f
		// Clearing first keeps exactly ten bars across repeated measure passes, which setVolume
		// relies on.
		bars.clear()
		for (i in 0 until 10) {
			val x = i * barWidth + barWidth / 2 + (i * gap)
			bars.add(
				PulseCircle(
				COLORS[i], barWidth, 20f, x, height / 2f, 0,
				InvalidateAction(this@RecordIndicator)))
		}
		setOnClickListener {
			val randomVolume = Random.nextInt(0, 11)
			setVolume(randomVolume.toFloat())
		}
	}

	fun setVolume(volume: Float) {
		// Does nothing until the first measure pass has built the bars.
		if (bars.size != 10) return
		// Volume is capped at 32, so scale is at most 1. For example, volume 16 on a 100 px tall
		// view gives max 50, a secondary target of 42.5, and other targets of 6.25 times 1 to 4.
		val truncVolume = if (volume > maxVolume) maxVolume else volume
		val scale = truncVolume / maxVolume
		val max = maxBarHeight * scale
		val primary = randomIndexExcluding(arrayOf())
		val secondary = randomIndexExcluding(arrayOf(primary))
		bars[primary].animateTo(max)
		bars[secondary].animateTo(max * secondaryScale)
		for (i in 0 until 10) {
			if (i == primary || i == secondary) continue
			Timber.d("small height: ${max * minScale * Random.nextInt(1, 5)} ${max * minScale}")
			bars[i].animateTo(max * minScale * Random.nextInt(1, 5))
		}
	}

	companion object {
		val COLORS = listOf(
			Color.parseColor("#FF0ADD9B"),
			Color.parseColor("#FF0ADFAC"),
			Color.parseColor("#FF09DCB7"),
			Color.parseColor("#FF0BE0C9"),
			Color.parseColor("#FF0CE3DB"),
			Color.parseColor("#FF09D6DC"),
			Color.parseColor("#FF0CCFE3"),
			Color.parseColor("#FF0BDAE0"),
			Color.parseColor("#FF0ADED5"),
			Color.parseColor("#FF0BE2BD"),
		)
	}
}
