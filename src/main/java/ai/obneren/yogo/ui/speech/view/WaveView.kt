/*
 * Draws one sine wave across the view width with a horizontal gradient and a blurred round stroke,
 * and can make it drift over time. start sets running, and onDraw re-posts an invalidate each
 * frame while it stays set; stop clears the flag and requests one final draw. The setters change
 * amplitude, wavelength, vertical shift and speed and then redraw, while the gradient is rebuilt
 * lazily in onDraw after a size change.
 */
package ai.obneren.yogo.ui.speech.view

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.sin

class WaveView @JvmOverloads constructor(
	context: Context,
	attributeSet: AttributeSet? = null,
	defStyleAttr: Int = 0,
	defStyleRes: Int = 0
) : View(context, attributeSet, defStyleAttr, defStyleRes) {
	private var phase: Double = 0.0
	/**
	 * Stays 0 until setSpeed is called, so a started wave does not move until a positive speed is
	 * set.
	 */
	private var speed: Double = 0.0
	private var shiftY: Double = 0.0
	private var amplitude: Double = 1.0
	private var frequency: Double = 500.0
	/**
	 * Horizontal distance in pixels between path points.
	 */
	private val step: Int = 10
	private var running: Boolean = false

	private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
	private val path = Path()
	private val colors = intArrayOf(
		Color.parseColor("#FF09DB9A"),
		Color.parseColor("#BF09DB9A"),
		Color.parseColor("#8009DB9A")
	)
	private val positions = floatArrayOf(0f, 0.5f, 1f)
	/**
	 * Set on the first drawn frame and never reset, so after stop and start the wave jumps to
	 * where total elapsed time puts it rather than resuming where it stopped.
	 */
	private var startTime: Long = 0L
	private var shader: Shader? = null
	private var shaderDirty = false

	init {
		paint.color = Color.CYAN
		paint.strokeWidth = 7f
		paint.strokeCap = Paint.Cap.ROUND
		paint.style = Paint.Style.STROKE
		paint.maskFilter = BlurMaskFilter(10f, BlurMaskFilter.Blur.SOLID)
		// A software layer is used because BlurMaskFilter is not drawn under hardware
		// acceleration.
		setLayerType(LAYER_TYPE_SOFTWARE, null)
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)
		// Defers the gradient rebuild to the next onDraw, where the new width is used.
		shaderDirty = true
	}

	fun start() {
		if (!running) {
			running = true
			postInvalidate()
		}
	}

	fun stop() {
		running = false
		postInvalidate()
	}

	override fun onDraw(canvas: Canvas) {
		if (width <= 0 || height <= 0) {
			return
		}
		if (shader == null || shaderDirty) {
			shaderDirty = false
			shader = LinearGradient(0f, 0f, width.toFloat(), 0f, colors, positions, Shader.TileMode.MIRROR)
			paint.shader = shader
		}
		path.reset()
		val now = SystemClock.elapsedRealtime()
		if (startTime == 0L) {
			startTime = now
		}
		// The offset is in pixels, so speed is pixels per second. Speed 250 after 2000 ms gives
		// 500, exactly one wavelength at the default frequency, so the wave looks as it did at the
		// start.
		val offset = (now - startTime) * speed / 1000
		// Runs one step past the width so the path reaches the right edge; a 1080 px canvas gives
		// x = 0, 10, …, 1090.
		for (x in 0..canvas.width + step step step) {
			// frequency acts as the wavelength in pixels, one cycle per 500 px by default. A
			// growing offset slides the wave right.
			val angle = (x.toDouble() * 2 * PI - (phase + offset) * 2 * PI) / frequency
				// The wave is centered at half the view height plus shiftY; positive values of sin
				// move points down on screen.
				val pointY = amplitude * sin(angle) + shiftY + height / 2
				if (x == 0) {
					path.moveTo(x.toFloat(), pointY.toFloat())
				} else {
					path.lineTo(x.toFloat(), pointY.toFloat())
				}
		}
		canvas.drawPath(path, paint)
		if (running) {
			// force refresh
			postInvalidate()
		}
	}

	// 振幅
	fun setAmplitude(amplitude: Double) {
		this.amplitude = amplitude
		postInvalidate()
	}

	// 频率 正数
	fun setFrequency(frequency: Double) {
		// Zero or negative values are ignored, which keeps the previous wavelength and prevents a
		// division by zero in onDraw.
		if (frequency > 0) {
			this.frequency = frequency
			postInvalidate()
		}
	}

	// 上下移动
	fun setShiftY(shiftY: Double) {
		this.shiftY = shiftY
		postInvalidate()
	}

	// 移动速度
	fun setSpeed(speed: Double) {
		// Only positive speeds are accepted, so speed cannot be set back to 0 here; stop is the
		// way to halt the motion.
		if (speed > 0) {
			this.speed = speed
			postInvalidate()
		}
	}
}
