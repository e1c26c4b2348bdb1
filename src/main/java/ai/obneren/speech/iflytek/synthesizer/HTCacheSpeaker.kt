/*
 * Plays speech for one SpeakerConfig, either from a cached WAV file when CacheFinder has a
 * non-empty one, or by streaming WssSynthesizer output to an AudioPlayer while a WavWriter saves
 * it for next time. All work runs through the MessageWorker handler. Public calls and source
 * callbacks post START, STOP, PAUSE, RESUME, FRAME, SYNTHESIZE_COMPLETE, SYNTHESIZE_ERROR and
 * PLAY_COMPLETE, and onMessage dispatches them to handlers that check the worker state first.
 * start must come before the other controls, since it sets config and listener; player and
 * frameProducer exist only after START has been handled.
 */
package ai.obneren.speech.iflytek.synthesizer

import ai.obneren.speech.core.core.SpeechCore
import ai.obneren.speech.core.speaker.ISpeaker
import ai.obneren.speech.core.speaker.ISpeakerListener
import ai.obneren.speech.core.speaker.SpeakerConfig
import ai.obneren.speech.core.synthesizer.ISynthesizerListener
import ai.obneren.speech.core.synthesizer.SynthesizeConfig
import ai.obneren.speech.core.synthesizer.SynthesizeResult

import android.content.Context
import android.os.Message

import app.audio.player.AudioFrame
import app.audio.player.AudioPlayer
import app.audio.player.AudioSource
import app.audio.player.FileAudioSource
import app.audio.player.SaveListener
import app.audio.player.SourceListener
import app.audio.player.WavWriter
import app.audio.thread.MessageWorker

import logging.core.Logger

import java.io.File
import java.util.UUID

class HTCacheSpeaker : MessageWorker("HTCacheSpeaker"), ISpeaker {

    companion object {

        const val SYNTHESIZE_COMPLETE = 4

        const val PLAY_COMPLETE = 6

        /**
         * Set one below SYNTHESIZE_COMPLETE, giving 3, which differs from the other codes declared
         * here (4 through 8).
         */
        const val SYNTHESIZE_ERROR = SYNTHESIZE_COMPLETE - 1

        const val FRAME = 5

        const val PAUSE = 7

        const val RESUME = 8

    }

    /**
     * 发音人配置
     */
    private lateinit var config: SpeakerConfig

    /**
     * 监听服务播放生命周期
     */
    private lateinit var listener: ISpeakerListener

    /**
     * 音频播放器
     */
    private lateinit var player: AudioPlayer

    /**
     * 音频帧的提供者
     */
    private lateinit var frameProducer: AudioSource<SynthesizeResult?, SourceListener<SynthesizeResult?>>

    /**
     * 是否合成完成
     */
    private var synthesizeComplete: Boolean = false

    /**
     * 是否合成出错
     */
    private var synthesizeError: Throwable? = null

    /**
     * Receives frames from the cached-file source and forwards them to the worker. The source's
     * stop is reported as synthesis complete, so file playback ends the same way a finished
     * synthesis does.
     */
    val saverListener = object : SourceListener<SynthesizeResult?> {

        override fun onStart() {

        }

        override fun onFrameAvailable(frame: AudioFrame) {
            // A new AudioFrame over the same data, offset and length is posted as the message
            // object.
            sendMsg(FRAME, AudioFrame(frame.data, frame.offset, frame.length))
        }

        override fun onStop(result: SynthesizeResult?) {
            sendMsg(SYNTHESIZE_COMPLETE)
        }

    }

    /**
     * Final stage for synthesizer callbacks, reached after the wrapper in onStateStart has given
     * each frame to the WavWriter. An error posts SYNTHESIZE_ERROR, a complete result posts
     * SYNTHESIZE_COMPLETE, and any other stop is only logged.
     */
    val wssSynthesizerListener: ISynthesizerListener = object : ISynthesizerListener {

        override fun onStart() {

        }

        override fun onFrameAvailable(frame: AudioFrame) {
            sendMsg(FRAME, AudioFrame(frame.data, frame.offset, frame.length))
        }

        override fun onStop(result: SynthesizeResult?) {
            result?.let {
                if (result.error != null) {
                    result.error?.let {
                        sendMsg(SYNTHESIZE_ERROR, it)
                    }
                } else if (result.isComplete) {
                    sendMsg(SYNTHESIZE_COMPLETE)
                } else {
                    Logger.tree.error("Synthesize cancelled")
                }
            } ?: run {
                Logger.tree.error("Receive empty result when synthesize stopped")
            }
        }

    }

    /**
     * Dispatches each message code to its handler and returns true for every code, including codes
     * not listed.
     */
    override fun onMessage(msg: Message): Boolean {
        super.onMessage(msg)
        when (msg.what) {
            START -> {
                onStateStart()
            }
            STOP -> {
                onStateStop()
            }
            SYNTHESIZE_COMPLETE -> {
                onSynthesizeComplete()
            }
            FRAME -> {
                onFrame(msg)
            }
            PLAY_COMPLETE -> {
                onPlayComplete()
            }
            SYNTHESIZE_ERROR -> {
                onSynthesizeError(msg)
            }
            PAUSE -> {
                onPause()
            }
            RESUME -> {
                onResume()
            }
        }
        return true
    }

    override fun pause() {
        sendMsg(PAUSE)
    }

    override fun resume() {
        // RESUME is posted only if the state is PAUSE at call time; onResume checks again because
        // the state can change before the message is handled.
        if (isPause()) {
            handler?.sendEmptyMessage(RESUME)
        }
    }

    /**
     * Config and listener are stored before handlerStart, because the START handler reads both.
     */
    override fun start(context: Context, config: SpeakerConfig, listener: ISpeakerListener) {
        this.config = config
        this.listener = listener
        handlerStart()
    }

    override fun stop() {
        // Ignored unless playing or paused, so no STOP is queued before START has been handled.
        if (isRunningOrPause()) {
            handler?.sendEmptyMessage(STOP)
        }
    }

    private fun isRunningOrPause(): Boolean {
        return state == START || state == PAUSE
    }

    private fun isPause(): Boolean {
        return state == PAUSE
    }

    private fun onStateStart() {
        Logger.tree.debug("start begin: $config")
        // Only a worker still in INIT can start; a repeated START is logged and ignored.
        if (state != INIT) {
            Logger.tree.debug("receive START when $state")
            return
        }
        synthesizeComplete = false
        synthesizeError = null
        // A fresh player is made on each start, and its completion callback is posted back as
        // PLAY_COMPLETE so it is handled on the worker.
        player = AudioPlayer()
        player.setListener {
            handler?.sendEmptyMessage(PLAY_COMPLETE)
        }
        player.sendStart()

        // Cache hit: the file is replayed through FileAudioSource, sized by player.bufferSize, and
        // saverListener turns its callbacks into messages.
        val file = CacheFinder.findNonEmptyFile(config)
        if (file != null) {
            Logger.tree.debug("Use cached wav file: $file to play $config")
            frameProducer = FileAudioSource(file, player.bufferSize)
            frameProducer.setOnFrameAvailableListener(saverListener)
        } else {
            Logger.tree.debug("Use WssSynthesizer to play $config")
            // Cache miss: output goes to cacheDir/tts_ followed by a random UUID with its four
            // dashes removed, which leaves 32 hex characters.
            val cacheDir = SpeechCore.getContext().cacheDir.toString()
            val outputPath = "$cacheDir${File.separator}tts_${
                UUID.randomUUID().toString().replace("-", "")}"
            val saver = WavWriter(outputPath)
            saver.start()

            // The path is recorded in CacheFinder only when the writer reports the save complete,
            // so the entry points at a finished file.
            saver.saveListener = object : SaveListener {
                override fun onSaveComplete(path: String) {
                    Logger.tree.debug("Saver complete $path ${config.toString()}")
                    CacheFinder.save(config, path)
                }

            }

            val synthesizer = WssSynthesizer()
            val synthesizeConfig = SynthesizeConfig(config)
            synthesizer.setConfig(synthesizeConfig)
            // The cast lets both kinds of source be held in frameProducer and started and stopped
            // the same way.
            @Suppress("UNCHECKED_CAST")
            frameProducer = synthesizer as AudioSource<SynthesizeResult?, SourceListener<SynthesizeResult?>>
            // Synthesized frames are written to the cache file while being played
            synthesizer.setOnFrameAvailableListener(object : ISynthesizerListener {
                override fun onStart() {
                    wssSynthesizerListener.onStart()
                }

                // Each frame reaches the writer before it is posted for playback.
                override fun onFrameAvailable(frame: AudioFrame) {
                    saver.onFrameAvailable(frame)
                    wssSynthesizerListener.onFrameAvailable(frame)
                }

                override fun onStop(result: SynthesizeResult?) {
                    // An empty frame marks the end of the stream for the writer, the same marker
                    // the player gets in onSynthesizeComplete.
                    if (result != null && result.isComplete) {
                        saver.onFrameAvailable(AudioFrame(byteArrayOf(), 0, 0))
                    } else {
                        // Any other stop, whether a null, errored or unfinished result, cancels
                        // the writer when its state is 1; otherwise the stop is only logged.
                        if (saver.state == 1) {
                            saver.cancel()
                        } else {
                            Logger.tree.debug("PCMSaver is not running, cannot cancel: ${saver.state}")
                        }
                    }
                    wssSynthesizerListener.onStop(result)
                }

            })
        }
        // sendMsg drops frames unless state is 1, so it is set before the source can post any.
        state = START
        // The source starts only after the player and state are ready, and the listener hears
        // onStart once the source is running.
        frameProducer.start()
        this.listener.onStart()
    }

    private fun onStateStop() {
        // Stops the player and the source, tells the listener, then moves to STOP; any later START
        // is refused because the state is no longer INIT.
        if (state == START || state == PAUSE) {
            Logger.tree.debug("receive STOP when $state")
            player.sendStop()
            frameProducer.stop()
            listener.onStop()
            state = STOP
        } else {
            Logger.tree.error("unexpected STOP when $state")
        }
    }

    private fun onSynthesizeComplete() {
        Logger.tree.debug("onSynthesizeComplete: state$state")
        // The empty frame tells the player that no more data follows, so it can finish what it
        // holds and then report PLAY_COMPLETE.
        if (isRunningOrPause()) {
            player.onFrameAvailable(AudioFrame(byteArrayOf(), 0, 0))
            synthesizeComplete = true
        }
    }

    private fun onSynthesizeError(msg: Message) {
        if (isRunningOrPause()) {
            val ex = msg.obj
            // A message whose object is not a Throwable is dropped without changing any state.
            if (ex is Throwable) {
                Logger.tree.error(ex, "onSynthesizeError")
                // As on completion, an end-of-stream frame lets the player finish what it holds.
                player.onFrameAvailable(AudioFrame(byteArrayOf(), 0, 0))
                synthesizeComplete = true
                synthesizeError = ex
            }
        }
    }

    private fun onPlayComplete() {
        Logger.tree.debug("onPlayComplete")
        // Completion is passed to the listener only when isRunning() holds.
        if (isRunning()) {
            listener.onComplete()
        }
    }

    private fun onFrame(msg: Message) {
        // Frames are still handed to the player while paused; after STOP, or before START, they
        // are dropped.
        if (isRunningOrPause() && msg.obj is AudioFrame) {
            Logger.tree.debug("onFrame ${msg.obj as AudioFrame}")
            player.onFrameAvailable(msg.obj as AudioFrame)
        }
    }

    /**
     * 暂停
     */
    private fun onPause() {
        // Pause applies only while running. The state becomes PAUSE after the player and listener
        // are updated, and that state is what resume and stop test.
        if (isRunning()) {
            player.pause()
            listener.onPause()
            state = PAUSE
        }
    }

    /**
     * 恢复播放
     */
    private fun onResume() {
        // Returns to START, the state that the frame, completion and error handlers accept.
        if (isPause()) {
            player.play()
            listener.onResume()
            state = START
        }
    }
}
