/*
 * Wraps a media player in a view that draws play/pause, time, fullscreen and skip controls over
 * the video. Player callbacks drive the controls: the first STATE_READY reveals them, starts a
 * per-second timer subscription and, while playing, a 2-second auto-hide; STATE_ENDED rewinds and
 * pauses. Taps reach a ControlClickListener that dispatches on an action code back into the owning
 * view. Video-size and orientation changes store their values, then reposition the controls around
 * the fitted picture after the next layout pass. Both lateinit callbacks must be set before the
 * fullscreen or skip control is tapped.
 */
package ai.obneren.yogo.view

import ai.obneren.yogo.R
import ai.obneren.yogo.databinding.ViewSimpleVideoBinding
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.common.setThrottledClickListener
import app.util.ScreenUtils
import app.live.rx.ErrorLogFunction
import app.live.rx.VideoTimeConsumer
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.video.VideoListener
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import timber.log.Timber
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers

class SimpleVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Player.EventListener, VideoListener {

    /**
     * Property initializers run before the init block, so the inflated children exist when init
     * wires them.
     */
    val viewBinding: ViewSimpleVideoBinding = ViewSimpleVideoBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )
    val player = SimpleExoPlayer.Builder(context).build()

    /**
     * Invoking either callback before its setter ran throws UninitializedPropertyAccessException.
     */
    private lateinit var fullscreenIconClickListener: (Boolean) -> Unit
    private lateinit var skipIconClickListener: (View) -> Unit

    /**
     * Flipped only by the fullscreen control; the new value is what the fullscreen callback
     * receives.
     */
    var fullscreen = false
    /**
     * Zero until onVideoSizeChanged reports a size; adjustVideoLayout returns early while either
     * dimension is 0.
     */
    var videoWidth = 0
    var videoHeight = 0
    /**
     * Decides whether the skip text is shown and whether the title is laid out.
     */
    var skipEnabled = true
    var orientation = Configuration.ORIENTATION_PORTRAIT
    /**
     * Within this class it is read only for the STATE_READY log line.
     */
    var position = 0L
    val currentPosition: Long
        get() = player.currentPosition

    /**
     * Per-second interval subscription; disposeTimer clears it on idle, end and before each
     * restart.
     */
    private var disposable: Disposable? = null
    /**
     * Last posted auto-hide task, kept so a reschedule or pause can remove it.
     */
    private var hideRunnable: Runnable? = null

    /**
     * Controls start fully hidden and first appear on STATE_READY.
     */
    init {
        player.addVideoListener(this)
        player.addListener(this)
        viewBinding.videoView.player = player
        viewBinding.ivFullscreenModeIcon.setThrottledClickListener(ControlClickListener(FULLSCREEN_MODE, this))
        viewBinding.tvSkip.setThrottledClickListener(ControlClickListener(SKIP, this))
        viewBinding.ivVideoAction.setThrottledClickListener(ControlClickListener(TOGGLE_PLAYING, this))
        viewBinding.root.setThrottledClickListener(ControlClickListener(TOGGLE_CONTROL_VISIBILITY, this))
        updateControlVisibility(false)
    }

    /**
     * One listener class serves all four controls; the action code picks the branch, and an
     * unknown code throws IllegalStateException.
     */
    class ControlClickListener(private val action: Int, private val owner: SimpleVideoView): View.OnClickListener {
        override fun onClick(v: View) {
            when(action) {
                // The hide countdown restarts only while playing, so paused controls stay up.
                FULLSCREEN_MODE -> {
                    if (owner.player.isPlaying) {
                        owner.scheduleHideControls()
                    }

                    owner.fullscreen = !owner.fullscreen
                    val fs = owner.fullscreen
                    owner.viewBinding.ivFullscreenModeIcon.setImageResource(if (fs) {
                        R.drawable.ic_controls_fullscreen_close
                    } else {
                        R.drawable.ic_controls_fullscreen
                    })

                    owner.fullscreenIconClickListener(owner.fullscreen)
                }
                // Pausing cancels any pending hide so the controls remain on screen; the icon
                // always shows the action the next tap will perform.
                TOGGLE_PLAYING -> {
                    if (owner.player.isPlaying) {
                        owner.pause()
                        owner.cancelHideControls()
                        owner.setControlsVisible(true)
                        owner.viewBinding.ivVideoAction.setImageResource(R.drawable.ic_controls_play)
                    } else {
                        owner.play()
                        owner.scheduleHideControls()
                        owner.viewBinding.ivVideoAction.setImageResource(R.drawable.ic_controls_pause)
                    }
                }
                TOGGLE_CONTROL_VISIBILITY -> {
                    // A GONE fullscreen icon stands in for all three controls being hidden, since
                    // setControlsVisible toggles them together.
                    if (owner.viewBinding.ivFullscreenModeIcon.visibility == View.GONE) {
                        owner.setControlsVisible(true)
                    }

                    // While playing, every tap restarts the 2-second countdown.
                    if (owner.player.isPlaying) {
                        owner.scheduleHideControls()
                    }
                }
                SKIP -> {
                    owner.skipIconClickListener(v)
                }
                else -> throw IllegalStateException()
            }
        }
    }

    companion object {
        const val FULLSCREEN_MODE = 0
        const val TOGGLE_PLAYING = 2
        const val TOGGLE_CONTROL_VISIBILITY = 3
        const val SKIP = 1

        private fun setControlsVisibleOf(v: SimpleVideoView, visible: Boolean) {
            v.setControlsVisible(visible)
        }

        /**
         * Reads measured sizes, so it is only meaningful after a layout pass; both callers run it
         * from a one-shot global-layout listener.
         */
        private fun adjustVideoLayout(v: SimpleVideoView, width: Int, height: Int, orientation: Int) {
            // nothing to fit until the video size is known
            if (width == 0 || height == 0) return
            val clOverlay = v.viewBinding.root
            val parentWidth = clOverlay.measuredWidth
            val parentHeight = clOverlay.measuredHeight
            val bound = Rect(0, 0, parentWidth, parentHeight)
            val image = Rect(0, 0, width, height)
            // fit the video into the view, keeping its aspect ratio
            val dest: Rect
            val boundW = bound.width()
            val boundH = bound.height()
            val imageW = image.width()
            val imageH = image.height()
            // Compares aspect ratios by cross-multiplying. Example: view 2340x1080, video
            // 1920x1080 gives 2,527,200 > 2,073,600, so the view is wider and margin = (2340 -
            // 1920) / 2 = 210, dest = (210,0,2130,1080).
            if (boundW * imageH > boundH * imageW) {
                val margin = (boundW - boundH * imageW / imageH) / 2
                dest = Rect(margin, 0, boundW - margin, boundH)
            } else {
                // Example: portrait view 1080x1920, video 1920x1080 gives margin = (1920 -
                // 1166400/1920) / 2 = (1920 - 607) / 2 = 656 with integer division, dest =
                // (0,656,1080,1264).
                val margin = (boundH - boundW * imageH / imageW) / 2
                dest = Rect(0, margin, boundW, boundH - margin)
            }
            // These are the sizes of the bars around the picture; adding them to the 20 dp inset
            // keeps the controls inside the picture rather than the view's edges.
            val leftMargin = dest.left - bound.left
            val topMargin = dest.top - bound.top
            val rightMargin = bound.right - dest.right
            val bottomMargin = bound.bottom - dest.bottom

            val textMargin = ScreenUtils.dpToPx(20f)
            Timber.d("adjustView:bound:%s dest:%s", bound, dest)
            Timber.d(
                "adjustView:(%d,%d) margins(%d,%d,%d,%d)", width, height,
                leftMargin, topMargin, rightMargin, bottomMargin
            )

            val fullscreenIcon = v.viewBinding.ivFullscreenModeIcon
            val fullscreenIconLp = fullscreenIcon.layoutParams as ConstraintLayout.LayoutParams
            // Pins the fullscreen icon to the picture's bottom-right corner.
            fullscreenIconLp.setMargins(0, 0, rightMargin + textMargin, bottomMargin + textMargin)
            fullscreenIcon.layoutParams = fullscreenIconLp
            val timeProgress = v.viewBinding.tvVideoTimeProgress
            val timeProgressLp = timeProgress.layoutParams as ConstraintLayout.LayoutParams
            // Pins the time text to the picture's bottom-left corner.
            timeProgressLp.setMargins(leftMargin + textMargin, 0, 0, bottomMargin + textMargin)
            timeProgress.layoutParams = timeProgressLp
            timeProgress.textSize =
                if (orientation == Configuration.ORIENTATION_PORTRAIT) 16f else 20f
            val icon = v.viewBinding.ivVideoAction
            val iconLp = icon.layoutParams as ConstraintLayout.LayoutParams
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                iconLp.width = ScreenUtils.dpToPx(48f)
                iconLp.height = ScreenUtils.dpToPx(48f)
            } else {
                iconLp.width = ScreenUtils.dpToPx(60f)
                iconLp.height = ScreenUtils.dpToPx(60f)
            }

            icon.layoutParams = iconLp
            val tvSkip = v.viewBinding.tvSkip
            val tvSkipLp = tvSkip.layoutParams as ConstraintLayout.LayoutParams
            // In landscape the skip text follows the picture's top-right corner; any other
            // orientation resets its margins to zero.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                tvSkipLp.setMargins(0, topMargin, rightMargin, 0)
            } else {
                tvSkipLp.setMargins(0, 0, 0, 0)
            }
            tvSkip.layoutParams = tvSkipLp
            if (v.skipEnabled) {
                v.viewBinding.tvTitle.visibility = if (orientation == Configuration.ORIENTATION_PORTRAIT) View.VISIBLE else View.GONE
                val title = v.viewBinding.tvTitle
                val titleLp = title.layoutParams as ConstraintLayout.LayoutParams
                // Bottom bar plus picture height is the distance from the view's bottom to the
                // picture's top, e.g. 656 + 608 = 1264 in the portrait example, plus the 20 dp
                // inset.
                titleLp.setMargins(0, 0, 0, bottomMargin + textMargin + dest.height())
                title.layoutParams = titleLp
            }
        }
    }

    /**
     * Cancelling first leaves at most one pending hide; the task hides only the three playback
     * controls, not the skip text.
     */
    private fun scheduleHideControls() {
        cancelHideControls()
        val runnable = Runnable {
            setControlsVisibleOf(this@SimpleVideoView, false)
        }
        postDelayed(runnable, 2000)
        hideRunnable = runnable
    }

    private fun cancelHideControls() {
        hideRunnable?.let {
            removeCallbacks(it)
        }
    }

    /**
     * No-op when nothing is subscribed or it is already disposed.
     */
    private fun disposeTimer() {
        if (disposable == null || disposable!!.isDisposed) return
        disposable?.dispose()
        disposable = null
    }


    /**
     * Only requests playback; the resulting state arrives through onPlayerStateChanged.
     */
    fun play() {
        player.playWhenReady = true
    }

    fun pause() {
        player.playWhenReady = false
    }

    /**
     * Acts only when the orientation really changes; the relayout waits for the next layout pass
     * because measured sizes are stale until then, and the listener removes itself so it runs
     * once.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        val old = orientation
        if (old != newConfig.orientation) {
            Timber.d("onConfigurationChanged:%d->%d", old, newConfig.orientation)
            orientation = newConfig.orientation
            viewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    adjustVideoLayout(this@SimpleVideoView, videoWidth, videoHeight, orientation)
                }
            })
        }
    }

    /**
     * Errors are only logged; the controls are left as they are.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        Timber.d(error)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> {
                Timber.d("STATE_IDLE")
                disposeTimer()
            }
            Player.STATE_BUFFERING -> {
                Timber.d("STATE_BUFFERING")
            }
            Player.STATE_READY -> {
                Timber.d("STATE_READY:seekable:%b position:%d", player.isCurrentWindowSeekable, position)
                // updateControlVisibility also applies skipEnabled to the skip text, which
                // setControlsVisible never touches.
                updateControlVisibility(true)
                setControlsVisible(true)

                if (playWhenReady) {
                    scheduleHideControls()
                    viewBinding.ivVideoAction.setImageResource(R.drawable.ic_controls_pause)
                    // Disposing first stops a second READY, for example after buffering, from
                    // stacking another timer.
                    disposeTimer()
                    // Emits immediately and then every second on the main thread.
                    disposable = Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .subscribe(VideoTimeConsumer(this), ErrorLogFunction)
                }
            }
            // Returns to a paused state at position 0 with the controls shown and the play icon.
            Player.STATE_ENDED -> {
                Timber.d("STATE_ENDED")
                viewBinding.ivVideoAction.setImageResource(R.drawable.ic_controls_play)
                disposeTimer()
                cancelHideControls()
                setControlsVisible(true)
                player.playWhenReady = false
                player.seekTo(0)
            }
        }
    }

    /**
     * Stores the size, then defers the relayout to a one-shot global-layout listener so measured
     * sizes are current.
     */
    override fun onVideoSizeChanged(
        width: Int, height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
        Timber.d("onVideoSizeChanged:(%d,%d)", width, height)
        this.videoWidth = width
        this.videoHeight = height

        val clOverlay = viewBinding.root
        clOverlay.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                clOverlay.viewTreeObserver.removeOnGlobalLayoutListener(this)
                adjustVideoLayout(this@SimpleVideoView, videoWidth, videoHeight, orientation)
            }
        })
    }

    fun setFullscreenIconClickListener(listener: (Boolean) -> Unit) {
        fullscreenIconClickListener = listener
    }

    fun setSkipIconClickListener(listener: (View) -> Unit) {
        skipIconClickListener = listener
    }

    /**
     * Toggles only the action, time and fullscreen controls; updateControlVisibility also covers
     * the skip text.
     */
    private fun setControlsVisible(visible: Boolean) {
        if (visible) {
            viewBinding.ivVideoAction.visibility = VISIBLE
            viewBinding.tvVideoTimeProgress.visibility = VISIBLE
            viewBinding.ivFullscreenModeIcon.visibility = VISIBLE
        } else {
            viewBinding.ivVideoAction.visibility = GONE
            viewBinding.tvVideoTimeProgress.visibility = GONE
            viewBinding.ivFullscreenModeIcon.visibility = GONE
        }
    }

    /**
     * Used for the initial hidden state and on STATE_READY; the skip text appears only when
     * skipEnabled is true.
     */
    private fun updateControlVisibility(visible: Boolean) {
        if (visible) {
            viewBinding.tvSkip.visibility = if (skipEnabled) VISIBLE else GONE
            viewBinding.ivVideoAction.visibility = VISIBLE
            viewBinding.tvVideoTimeProgress.visibility = VISIBLE
            viewBinding.ivFullscreenModeIcon.visibility = VISIBLE
        } else {
            viewBinding.tvSkip.visibility = GONE
            viewBinding.ivVideoAction.visibility = GONE
            viewBinding.tvVideoTimeProgress.visibility = GONE
            viewBinding.ivFullscreenModeIcon.visibility = GONE
        }
    }
}
