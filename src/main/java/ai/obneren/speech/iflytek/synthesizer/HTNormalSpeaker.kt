/*
 * Plays text-to-speech audio by running a synthesis request through the IFlytekSpeech synthesizer
 * and feeding the returned audio frames into an AudioPlayer. The public control methods and the
 * SDK callbacks do no work themselves; they post message codes that onMessage dispatches to the
 * private handlers, which check and change state. A session must begin with start, which sets
 * config and listener before any message that uses them. After that, pause, resume and stop move
 * state between START, PAUSE and STOP.
 */
package ai.obneren.speech.iflytek.synthesizer

import app.audio.player.AudioFrame
import app.audio.player.AudioPlayer
import app.audio.thread.MessageWorker
import ai.obneren.speech.core.speaker.ISpeaker
import ai.obneren.speech.core.speaker.ISpeakerListener
import ai.obneren.speech.core.speaker.SpeakerConfig
import ai.obneren.speech.iflytek.IFlytekSpeech
import android.content.Context
import android.os.Bundle
import android.os.Message
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SynthesizerListener
import io.reactivex.functions.Action
import timber.log.Timber

class HTNormalSpeaker : MessageWorker("HTNormalSpeaker"),
    ISpeaker, SynthesizerListener {
    /**
     * Message codes for onMessage. PAUSE is also used as a state value, since isRunningOrPause and
     * isPause compare state against it.
     */
    companion object {
        const val SYNTHESIZE_ERROR = 3
        const val SYNTHESIZE_COMPLETE = 4
        const val FRAME = 5
        const val PLAY_COMPLETE = 6
        const val PAUSE = 7
        const val RESUME = 8
    }

    /**
     * These three are lateinit. Config and listener are set in start, and player only when START
     * is handled, so code that touches the player runs only once state is START or PAUSE.
     */
    private lateinit var config: SpeakerConfig
    private lateinit var player: AudioPlayer
    private lateinit var listener: ISpeakerListener
    /**
     * Set when synthesis ends with success or error. Both fields are reset each time a START is
     * handled.
     */
    private var synthesizeComplete = false
    private var synthesizeError: Throwable? = null

    private val isRunningOrPause get() = state == START || state == PAUSE
    private val isPause get() = state == PAUSE

    /**
     * Stores config and listener before handlerStart, so the START handler can read them; context
     * is not used.
     */
    override fun start(context: Context, config: SpeakerConfig, listener: ISpeakerListener) {
        this.config = config
        this.listener = listener
        handlerStart()
    }

    /**
     * Posts STOP only while started or paused; in any other state the call does nothing.
     */
    override fun stop() {
        if (isRunningOrPause) {
            handler?.sendEmptyMessage(STOP)
        }
    }

    /**
     * Unlike stop and resume, this sends PAUSE without a state check, and onPause then ignores it
     * unless isRunning() holds.
     */
    override fun pause() {
        sendMsg(PAUSE)
    }

    override fun resume() {
        if (isPause) {
            handler?.sendEmptyMessage(RESUME)
        }
    }

    override fun onSpeakBegin() {

    }

    override fun onSpeakPaused() {
        Timber.d("onSpeakPaused")
    }

    override fun onSpeakResumed() {
        Timber.d("onSpeakResumed")
    }

    override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
    }

    override fun onBufferProgress(progress: Int, begin: Int, end: Int, text: String?) {
        Timber.d("onBufferProgress $progress $begin $end $text")
    }

    /**
     * A non-null error becomes SYNTHESIZE_ERROR carrying that error; otherwise SYNTHESIZE_COMPLETE
     * is posted.
     */
    override fun onCompleted(error: SpeechError?) {
        if (error != null) {
            sendMsg(SYNTHESIZE_ERROR, error)
        } else {
            sendMsg(SYNTHESIZE_COMPLETE)
        }
    }

    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, bundle: Bundle?) {
        // 21001 carries synthesized audio in the "buffer" entry
        if (eventType == 21001 && bundle != null) {
            val buffer = bundle.getByteArray("buffer")
            if (buffer != null) {
                // Each chunk is wrapped whole, from offset 0 to its full length, before being
                // posted as FRAME.
                val frame = AudioFrame(buffer, 0, buffer.size)
                sendMsg(FRAME, frame)
            }
        }
    }

    override fun onMessage(msg: Message): Boolean {
        // The parent handler runs first, then the code is dispatched. Every message reports as
        // handled by returning true, including codes not listed.
        super.onMessage(msg)

        when (msg.what) {
            START -> onStart()
            PAUSE -> onPause()
            RESUME -> onResume()
            STOP -> onStop()
            SYNTHESIZE_ERROR -> onSynthesizeError(msg)
            SYNTHESIZE_COMPLETE -> onSynthesizeComplete()
            FRAME -> onFrame(msg)
            PLAY_COMPLETE -> onPlayComplete()
        }
        return true
    }

    private fun onStart() {
        Timber.d("start begin: $config")

        // Only a speaker still in INIT starts, so a repeated START, or one after STOP, is logged
        // and dropped.
        if (state != INIT) {
            Timber.d("receive START when $state")
            return
        }

        synthesizeComplete = false
        synthesizeError = null

        // The player's completion Action posts PLAY_COMPLETE back to this worker's handler, so the
        // end of playback is handled in onMessage.
        player = AudioPlayer().apply {
            setListener(object : Action {
                override fun run() {
                    handler?.sendEmptyMessage(PLAY_COMPLETE)
                }
            })
        }
        // The player is started before synthesis is requested, so frames delivered through onEvent
        // have a running player to go to.
        player.sendStart()

        // Passing this object as the SynthesizerListener routes results to onEvent and
        // onCompleted; the FILE_TTS path is given as the output location.
        IFlytekSpeech.instance.speechSynthesizer.synthesizeToUri(
            config.text,
            IFlytekSpeech.instance.config.FILE_TTS,
            this
        )

        // State becomes START only after player is assigned, which the later state checks rely on.
        state = START

        listener.onStart()
    }

    private fun onFrame(msg: Message) {
        // Frames arriving outside START or PAUSE, such as after STOP, are dropped. While paused,
        // frames still go to the player.
        if (isRunningOrPause && msg.obj is AudioFrame) {
            Timber.d("onFrame ${msg.obj}")
            player.onFrameAvailable(msg.obj as AudioFrame)
        }
    }

    private fun onStop() {
        if (state == START || state == PAUSE) {
            Timber.d("receive STOP when START")
            // After this, late frames and completion messages are ignored by their own state
            // checks.
            player.sendStop()
            listener.onStop()
            state = STOP
        } else {
            Timber.e("unexpected STOP when $state")
        }
    }

    private fun onPause() {
        // A pause while already paused or stopped changes nothing.
        if (isRunning()) {
            player.pause()
            listener.onPause()
            state = PAUSE
        }
    }

    private fun onResume() {
        if (isPause) {
            player.play()
            listener.onResume()
            // Returning state to START makes frames and play completion count as running again.
            state = START
        }
    }

    private fun onPlayComplete() {
        Timber.d("onPlayComplete")
        // Completion is reported only while running, so playback ending while paused or after STOP
        // does not call onComplete.
        if (isRunning()) {
            listener.onComplete()
        }
    }

    private fun onSynthesizeError(msg: Message) {
        if (isRunningOrPause) {
            val e = msg.obj
            if (e is Throwable) {
                Timber.e(e, "onSynthesizeError")
                // On error the player gets the same empty frame as on success, and the error is
                // kept in synthesizeError; the listener is not told of it here.
                player.onFrameAvailable(AudioFrame(ByteArray(0), 0, 0))
                synthesizeComplete = true
                synthesizeError = e
            }
        }
    }

    private fun onSynthesizeComplete() {
        Timber.d("onSynthesizeComplete: state$state")
        if (isRunningOrPause) {
            // A zero-length frame is sent to the player after the last audio frame, the same as on
            // the error path.
            val frame = AudioFrame(ByteArray(0), 0, 0)
            player.onFrameAvailable(frame)

            synthesizeComplete = true
        }
    }
}
