package ai.obneren.speech.baidu

import ai.obneren.speech.core.wakeuper.IVoiceWakeuper
import ai.obneren.speech.core.wakeuper.IVoiceWakeuperListener

import android.content.Context
import android.os.Message

import app.audio.thread.MessageWorker

import com.baidu.aip.asrwakeup3.core.wakeup.MyWakeup
import com.baidu.aip.asrwakeup3.core.wakeup.WakeUpResult
import com.baidu.aip.asrwakeup3.core.wakeup.listener.IWakeupListener

import timber.log.Timber

/**
 * One wake-up per instance. Engine callbacks are posted to this worker's handler, so the state only
 * changes on the worker thread, and the listener hears exactly one of onResult, onError or onCancel.
 * States: 0 idle, 1 started, 2 ended.
 */
class BaiduStreamVoiceWakeuper : MessageWorker("BaiduStreamVoiceWakeuper"), IVoiceWakeuper, IWakeupListener {
    private lateinit var context: Context
    private lateinit var listener: IVoiceWakeuperListener
    private var wakeuper: MyWakeup? = null

    override fun start(context: Context, listener: IVoiceWakeuperListener) {
        this.context = context
        this.listener = listener
        handlerStart()
    }

    override fun stop() = handlerStop()

    override fun onMessage(msg: Message): Boolean {
        when (msg.what) {
            START -> onStart()
            STOP -> onEnd { listener.onCancel() }
            WAKEUPED -> onEnd { listener.onResult(msg.obj as String) }
            WAKEUP_ERROR -> onEnd { listener.onError(msg.obj as Throwable) }
        }
        return true
    }

    private fun onStart() {
        if (state != INIT) {
            Timber.w("receive START when $state")
            return
        }
        wakeuper = MyWakeup(context, this)
        val params = HashMap<String, Any>()
        // The keyword model is read from the app's bundled assets.
        params["kws-file"] = "assets:///WakeUp.bin"
        params["accept-audio-data"] = false
        params["appid"] = Config.getInstance().appId
        params["key"] = Config.getInstance().appKey
        params["secret"] = Config.getInstance().appSecret
        state = START
        wakeuper?.start(params)
        listener.onStart()
    }

    /**
     * Only the first outcome of a running session is reported; the engine is released before it.
     */
    private fun onEnd(report: () -> Unit) {
        if (isRunning()) {
            state = STOP
            wakeuper?.stop()
            wakeuper?.release()
            wakeuper = null
            handlerThread?.quitSafely()
            report()
        }
    }

    override fun onSuccess(word: String?, result: WakeUpResult?) {
        Timber.d("onSuccess: $word")
        sendMsg(WAKEUPED, word ?: "")
    }

    override fun onError(errorCode: Int, errorMessge: String, result: WakeUpResult?) {
        sendMsg(WAKEUP_ERROR, BaiduSpeechError(errorCode, errorMessge))
    }

    override fun onStop() {
    }

    override fun onASrAudio(data: ByteArray, offset: Int, length: Int) {
    }

    companion object {
        /**
         * Codes must not be 1 or 2, the base worker's start and stop.
         */
        const val WAKEUPED = 3
        const val WAKEUP_ERROR = 4
    }
}
