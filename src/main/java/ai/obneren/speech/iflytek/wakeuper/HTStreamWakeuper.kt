/*
 * Connects the audio recorder and the iFlytek wakeup engine through a message queue. start()
 * stores the listener and starts the worker, and onMessage sends each message code to a private
 * handler. Most engine and recorder callbacks only post messages, so engine calls and state
 * changes happen in those handlers. A session begins in onStart: recorded frames reach the engine
 * through FRAME messages, and result JSON from DWA messages is parsed into recogResultList.
 * Finishing, failing or stopping first sets state and stops the recorder; the RECORD_STOP or
 * RECORD_ERROR that follows stops the engine and reports to the listener according to that state.
 */
package ai.obneren.speech.iflytek.wakeuper

import ai.obneren.speech.core.wakeuper.IVoiceWakeuper
import ai.obneren.speech.core.wakeuper.IVoiceWakeuperListener
import ai.obneren.speech.iflytek.IFlytekSpeech
import ai.obneren.speech.iflytek.command.RecogResult
import app.audio.player.AudioFrame
import app.audio.player.AudioRecordListener
import app.audio.player.AudioRecorder
import app.audio.thread.MessageWorker
import android.content.Context
import android.os.Bundle
import android.os.Message
import android.os.Parcelable
import com.google.gson.Gson
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.WakeuperListener
import com.iflytek.cloud.WakeuperResult
import timber.log.Timber

class HTStreamWakeuper : MessageWorker("HTStreamWakeuper"), IVoiceWakeuper, WakeuperListener, AudioRecordListener {
    /**
     * Set by start(); because it is lateinit, any callback that reaches it before start() throws.
     */
    private lateinit var listener: IVoiceWakeuperListener
    /**
     * Looked up on every access; error() throws IllegalStateException when IFlytekSpeech has no
     * wakeuper instance.
     */
    private val voiceWakeup get() = IFlytekSpeech.instance.voiceWakeuper ?: error("VoiceWakeup cannot initialized")

    override fun start(context: Context, listener: IVoiceWakeuperListener) {
        this.listener = listener
        handlerStart()
    }

    override fun stop() = handlerStop()

    private fun onStart() {
        // 仅在初始状态下启动
        if (state != INIT) {
            Timber.w("receive START when $state")
            return
        }

        // The engine starts listening before the recorder check, so the busy branch below must
        // stop it again; audio then reaches it only through writeAudio in onFrame.
        voiceWakeup.setParameter("audio_source", "-1")
        voiceWakeup.startListening(this@HTStreamWakeuper)

        if (AudioRecorder.isRecording()) {
            voiceWakeup.stopListening()
            // State is left at INIT here, so a later START message can retry the session.
            listener.onError(IllegalStateException("XAudioRecorder is recording"))
            return
        }

        AudioRecorder.listener = this

        AudioRecorder.startRecording()

        // Clearing per session keeps sentences from an earlier session out of wakeupResult.
        recogResultList.clear()

        Timber.d("onStart")

        // 运行中
        state = START
    }

    override fun onBeginOfSpeech() = Timber.d("onBeginOfSpeech")

    override fun onComplete() {
        // Only posts RECORD_STOP, and onRecordStop does the engine shutdown and reporting; when
        // handler is null the message is dropped.
        handler?.sendEmptyMessage(RECORD_STOP)
    }

    override fun onEvent(eventType: Int, isLast: Int, arg2: Int, data: Bundle?) {
        //识别结果是通过onEvent传递的
        if (eventType == 22001 && data != null) {
            // The cast throws if rec_result is missing or is not a RecognizerResult; the result
            // string is parsed later in onDwa.
            val recognizerResult = data.getParcelable<Parcelable>("rec_result") as RecognizerResult
            sendMsg(DWA, recognizerResult.resultString)
        }
    }

    override fun onError(exception: SpeechError) {
        Timber.d(exception, "onError")
        sendMsg(WAKEUP_ERROR, exception)
    }

    private var wakeupError: Throwable? = null

    private val gson = Gson()
    private val recogResultList = ArrayList<RecogResult>()

    /**
     * Concatenates every sentence in arrival order: sentences "ab" and "c" give "abc", and an
     * empty list gives an empty string.
     */
    private val wakeupResult
        get() = recogResultList.fold("") { sum, curr -> sum + curr.getSentence() }

    /**
     * The listener's onStart fires on the first recorded frame, not when the START message is
     * handled.
     */
    override fun onFirstFrameAvailable() = listener.onStart()

    override fun onFrameAvailable(frame: ByteArray, offset: Int, length: Int) {
        if (frame.isNotEmpty() && length > 0) {
            sendMsg(FRAME, AudioFrame(frame, offset, length))
        }
    }

    override fun onMessage(msg: Message): Boolean {
        // Returns true for every message, including codes that no branch handles.
        super.onMessage(msg)
        when (msg.what) {
            START -> onStart()
            STOP -> onStop()
            DWA -> onDwa(msg)
            FRAME -> onFrame(msg)
            RECORD_STOP -> onRecordStop(msg)
            RECORD_ERROR -> onRecordError(msg)
            WAKEUP_ERROR -> onWakeupError(msg)
        }
        return true
    }

    private fun onDwa(msg: Message) {
        if (!isRunning()) return

        when {
            msg.obj is String -> try {
                // A malformed payload lands in the catch below and ends the session as a wakeup
                // error.
                val recogResult = gson.fromJson(msg.obj as String, RecogResult::class.java)
                recogResultList.add(recogResult)

                // On the last sentence, pending FRAME messages are dropped so no more audio
                // reaches the engine, and stopping the recorder leads to the RECORD_STOP that
                // reports wakeupResult.
                if (recogResult.lastSentence) {
                    state = WAKEUPED
                    handler?.removeMessages(FRAME)
                    AudioRecorder.stopRecording()
                }
            }
            catch (e: Throwable) {
                wakeupError = e
                state = WAKEUP_ERROR
                AudioRecorder.stopRecording()
            }
        }
    }

    private fun onFrame(msg: Message) {
        if (!isRunning()) return

        if (msg.obj is AudioFrame) {
            val frame = msg.obj as AudioFrame
            if (frame.data.isNotEmpty() && frame.length > 0) {
                voiceWakeup.writeAudio(frame.data, frame.offset, frame.length)
            }
        }
    }

    private fun onRecordStop(msg: Message) {
        // The engine is stopped in every state, even one that matches no branch below.
        voiceWakeup.stopListening()

        when (state) {
            STOP -> {
                Timber.d("RECORD_STOP after STOP")
                listener.onCancel()
            }
            WAKEUP_ERROR -> {
                Timber.d("RECORD_STOP after WAKEUP_ERROR")

                // Non-null here because the WAKEUP_ERROR state is only ever set together with
                // wakeupError.
                listener.onError(wakeupError!!)
            }
            WAKEUPED -> {
                Timber.d("RECORD_STOP after WAKEUPED")
                listener.onResult(wakeupResult)
            }
            else -> Timber.w("unexpected state($state) when receive RECORD_STOP")
        }
    }

    private fun onRecordError(msg: Message) {
        voiceWakeup.stopListening()

        when {
            // The recorder's Throwable itself is not forwarded; what the listener gets depends
            // only on state, as in onRecordStop, and a non-Throwable payload reports nothing.
            msg.obj is Throwable -> when (state) {
                STOP -> {
                    Timber.d("RECORD_ERROR after STOP")
                    listener.onCancel()
                }
                WAKEUP_ERROR -> {
                    Timber.d("RECORD_ERROR after WAKEUP_ERROR")

                    listener.onError(wakeupError!!)
                }
                WAKEUPED -> {
                    Timber.d("RECORD_ERROR after WAKEUPED")
                    listener.onResult(wakeupResult)
                }
                else -> Timber.w("unexpected state($state) when receive RECORD_ERROR")
            }
        }
    }

    override fun onVolumeChanged(volume: Int) {
        listener.onVolumeChanged(volume)
    }

    private fun onWakeupError(msg: Message) {
        if (!isRunning()) return

        when {
            msg.obj is SpeechError -> {
                wakeupError = msg.obj as SpeechError
                state = WAKEUP_ERROR
                AudioRecorder.stopRecording()
            }
        }
    }

    /**
     * Only queues the exception, so onRecordError handles it on the message queue.
     */
    override fun onError(e: Exception) = sendMsg(RECORD_ERROR, e)

    /**
     * Results from this callback are only logged; the reported text comes from the onEvent path.
     */
    override fun onResult(result: WakeuperResult) = Timber.d("onResult: $result")

    private fun onStop() {
        if (!isRunning()) return

        Timber.d("onStop")
        // 已停止
        state = STOP

        // STOP is set before the recorder stops, so the RECORD_STOP or RECORD_ERROR that follows
        // maps to listener.onCancel().
        AudioRecorder.stopRecording()
    }

    companion object {
        const val RECORD_ERROR = 6

        const val RECORD_STOP = 7

        /**
         * Serves both as a message code and as a state value compared in onRecordStop and
         * onRecordError.
         */
        const val WAKEUP_ERROR = 3

        const val DWA = 4

        const val FRAME = 5

        /**
         * Used only as a state value, never as a message code.
         */
        const val WAKEUPED = 8
    }
}
