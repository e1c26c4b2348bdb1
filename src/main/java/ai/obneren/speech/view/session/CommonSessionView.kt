/*
 * Renders a session card by passing the ChatTarget to an inner session card view, and drives that
 * card's message play animation. setIsPlaying(true) stamps the animation and its inner and outer
 * ripples with one shared clock reading, marks them running, and requests a redraw.
 * setIsPlaying(false) clears those flags and marks both ripples as stopping, without resetting
 * start times. Group and private session views reuse this class unchanged.
 */
package ai.obneren.speech.view.session

import ai.obneren.yogo.databinding.CardSessionBinding
import e.a.a.a.c.callback.ChatTarget
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater

open class CommonSessionView : BaseSessionView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    lateinit var binding: CardSessionBinding

    override fun bind(data: ChatTarget) {
        binding.sessionCardView.setSessionInfo(data)
    }

    override fun onInflate() {
        binding = CardSessionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setIsPlaying(playing: Boolean) {
        if (playing) {
            val vMsgPlayAnime = binding.sessionCardView.cardContent.vMsgPlayAnime
            // Both waves start from the same timestamp as the animation itself
            val elapsedRealtime = SystemClock.elapsedRealtime()
            vMsgPlayAnime.startTime = elapsedRealtime
            vMsgPlayAnime.running = true
            val firstWave = vMsgPlayAnime.innerRipple
            firstWave.startTime = elapsedRealtime
            firstWave.animating = true
            val secondWave = vMsgPlayAnime.outerRipple
            secondWave.startTime = elapsedRealtime
            secondWave.animating = true
            // postInvalidate queues a redraw and may be called off the UI thread.
            vMsgPlayAnime.postInvalidate()
        } else {
            val vMsgPlayAnime = binding.sessionCardView.cardContent.vMsgPlayAnime
            vMsgPlayAnime.running = false
            val firstWave = vMsgPlayAnime.innerRipple
            firstWave.animating = false
            firstWave.stopping = true
            val secondWave = vMsgPlayAnime.outerRipple
            secondWave.animating = false
            secondWave.stopping = true
        }
    }
}
