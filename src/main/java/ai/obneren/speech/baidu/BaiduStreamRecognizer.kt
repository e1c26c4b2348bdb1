/*
 * Runs one Baidu online recognition on a message worker thread and turns the engine's callbacks
 * into IRecognizer listener calls. start stores the context and listener, then handlerStart leads
 * to START, which builds MyRecognizer with its params. Engine callbacks are re-posted as BEGIN,
 * END, DWA, RESULT and ERROR messages and dispatched by onMessage. Whichever of STOP, RESULT or
 * ERROR arrives first while running releases the engine and quits the thread, so one instance
 * serves one recognition.
 */
package ai.obneren.speech.baidu

import ai.obneren.speech.core.recognizer.IRecognizer
import ai.obneren.speech.core.recognizer.IRecognizerListener

import android.content.Context
import android.os.Message
import android.util.ArrayMap

import app.audio.thread.MessageWorker
import app.util.AudioLevel

import com.baidu.aip.asrwakeup3.core.recog.MyRecognizer
import com.baidu.aip.asrwakeup3.core.recog.RecogResult
import com.baidu.aip.asrwakeup3.core.recog.listener.IRecogListener

import timber.log.Timber

/**
 * One recognition per instance. Engine callbacks are posted to this worker's handler, so the state
 * only changes on the worker thread, and the listener hears exactly one of onLastResult or onCancel.
 * States: 0 idle, 1 started, 2 stopped, COMPLETE.
 */
class BaiduStreamRecognizer : MessageWorker("BaiduStreamRecognizer"), IRecognizer, IRecogListener {
    private lateinit var context: Context
    private lateinit var listener: IRecognizerListener
    private var recognizer: MyRecognizer? = null

    override fun start(context: Context, listener: IRecognizerListener) {
        this.context = context
        this.listener = listener
        // The context and listener must be set before handlerStart, because onStart and every
        // dispatched message read them on the worker thread.
        handlerStart()
    }

    override fun stop() = handlerStop()

    /**
     * This is the same call as stop, so a cancel is handled exactly like a stop: the engine is
     * cancelled and onCancel is reported.
     */
    override fun cancel() = handlerStop()

    /**
     * Returns true for every code, including unknown ones, so each message counts as consumed.
     */
    override fun onMessage(msg: Message): Boolean {
        when (msg.what) {
            START -> onStart()
            STOP -> onStop()
            BEGIN -> listener.onBegin()
            END -> listener.onEnd()
            DWA -> listener.onDWA(msg.obj as String)
            RESULT -> onResult(msg.obj as String?, null)
            ERROR -> onResult(null, msg.obj as Throwable)
        }
        return true
    }

    private fun onStart() {
        // A repeated START, or one after the session ended, is ignored, so the engine is created
        // at most once per instance.
        if (state != INIT) {
            Timber.w("receive START when $state")
            return
        }
        recognizer = MyRecognizer(context, this)
        val params: MutableMap<String, Any> = ArrayMap()
        // Raw audio is requested so that onAsrAudio can feed onData and compute the level. Engine
        // volume callbacks are off, since onAsrVolume only logs.
        params["accept-audio-data"] = true
        params["accept-audio-volume"] = false
        // 静音检测时间
        params["vad.endpoint-timeout"] = 3000
        params["disable-punctuation"] = true
        params["appid"] = Config.getInstance().appId
        params["key"] = Config.getInstance().appKey
        params["secret"] = Config.getInstance().appSecret
        // State moves to START before the engine starts, so isRunning checks made by the earliest
        // callbacks already see a running session.
        state = START
        recognizer?.start(params)
    }

    /**
     * A stop before the final result cancels the engine and reports onCancel.
     */
    private fun onStop() {
        if (isRunning()) {
            state = STOP
            // true means the engine is cancelled before release, because no final result is wanted
            // after a stop.
            release(true)
            listener.onCancel()
        }
    }

    private fun onResult(text: String?, error: Throwable?) {
        // This guard stops a late RESULT or ERROR, arriving after a STOP or an earlier result,
        // from reaching the listener a second time.
        if (isRunning()) {
            state = COMPLETE
            release(false)
            listener.onLastResult(text, error)
        }
    }

    private fun release(cancel: Boolean) {
        if (cancel) recognizer?.cancel()
        recognizer?.release()
        recognizer = null
        // Messages already due still run, then the worker thread ends. Later posts are not
        // delivered, which is why the instance can't be restarted.
        handlerThread?.quitSafely()
    }

    /**
     * The listener's onBegin fires when the engine is ready, not on onAsrBegin, which only logs.
     */
    override fun onAsrReady() = sendMsg(BEGIN)

    override fun onAsrBegin() = Timber.d("onAsrBegin")

    override fun onAsrEnd() = sendMsg(END)

    /**
     * Only the best partial hypothesis is forwarded as DWA; the results array is ignored.
     */
    override fun onAsrPartialResult(results: Array<out String>, recogResult: RecogResult) =
        sendMsg(DWA, recogResult.bestResult)

    override fun onAsrOnlineNluResult(nluResult: String) = Timber.d("onAsrOnlineNluResult: $nluResult")

    override fun onAsrFinalResult(results: Array<out String>, recogResult: RecogResult) =
        sendMsg(RESULT, recogResult.bestResult)

    override fun onAsrFinish(recogResult: RecogResult) = Timber.d("onAsrFinish: ${recogResult.origalJson}")

    override fun onAsrFinishError(errorCode: Int, subErrorCode: Int, descMessage: String, recogResult: RecogResult) {
        Timber.d("onAsrFinishError: $errorCode $subErrorCode $descMessage")
        // No speech (3/3101, 3/3102) and no match (7/7001) end with empty text, not an error.
        if ((errorCode == 3 && (subErrorCode == 3101 || subErrorCode == 3102)) || (errorCode == 7 && subErrorCode == 7001)) {
            // The empty text travels as RESULT, so the listener gets onLastResult with an empty
            // string and a null error.
            sendMsg(RESULT, "")
        } else {
            sendMsg(ERROR, BaiduSpeechError(errorCode, descMessage))
        }
    }

    override fun onAsrLongFinish() = Timber.d("onAsrLongFinish")

    override fun onAsrVolume(volumePercent: Int, volume: Int) = Timber.d("onAsrVolume: $volumePercent $volume")

    /**
     * Audio goes straight to the listener, on the engine's thread, with its level.
     */
    override fun onAsrAudio(data: ByteArray, offset: Int, length: Int) {
        if (isRunning()) {
            // This runs on the engine's thread, not the worker's. The isRunning check reads state
            // that the worker writes, and the listener must accept calls from this thread.
            listener.onVolumeChanged(AudioLevel.calculateLevel(data, offset, length).toInt())
            listener.onData(data, offset, length)
        }
    }

    override fun onAsrExit() = Timber.d("onAsrExit")

    override fun onOfflineLoaded() = Timber.d("onOfflineLoaded")

    override fun onOfflineUnLoaded() = Timber.d("onOfflineUnLoaded")

    companion object {
        /**
         * Codes must not be 1 or 2, the base worker's start and stop. COMPLETE is also a state.
         */
        const val BEGIN = 3
        const val END = 4
        const val DWA = 5
        const val RESULT = 6
        const val ERROR = 7
        // COMPLETE is stored in state and never sent as a message. It still must not clash with
        // the other codes or the base worker's states.
        const val COMPLETE = 8
    }
}
