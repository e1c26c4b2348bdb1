/*
 * Listens for a wake word with the Baidu wakeup engine and forwards volume levels while listening,
 * then a result or an error. start creates a MyWakeup with a listener and starts it with a keyword
 * model from assets and the app credentials from Config. On success or error the engine is stopped
 * and released before the listener is told, so listening again needs a new start call.
 */
package ai.obneren.speech.baidu

import ai.obneren.speech.core.wakeuper.IVoiceWakeuper
import ai.obneren.speech.core.wakeuper.IVoiceWakeuperListener

import android.content.Context

import com.baidu.aip.asrwakeup3.core.wakeup.MyWakeup
import com.baidu.aip.asrwakeup3.core.wakeup.WakeUpResult
import com.baidu.aip.asrwakeup3.core.wakeup.listener.IWakeupListener

import app.util.AudioLevel

import timber.log.Timber

class BaiduVoiceWakeuper : IVoiceWakeuper {

    private var wakeuper: MyWakeup? = null

    override fun start(
        context: Context,
        listener: IVoiceWakeuperListener
    ) {
        // The interface form always passes false for accept-audio-data.
        start(context, listener, false)
    }

    override fun stop() {
        Timber.d("stop")
        wakeuper?.stop()
        wakeuper?.release()
        wakeuper = null
    }

    fun start(
        context: Context,
        listener: IVoiceWakeuperListener,
        isAcceptAudioData: Boolean
    ) {
        Timber.d("start")

        wakeuper = MyWakeup(context, object : IWakeupListener {
            override fun onSuccess(word: String?, result: WakeUpResult?) {
                // Stopping before notifying matters: if the listener calls start again, the new
                // engine is not torn down by this stop.
                stop()
                // The matched word is not passed on; the result is always an empty string.
                listener.onResult("")
            }

            override fun onError(
                errorCode: Int,
                errorMessge: String,
                result: WakeUpResult?
            ) {
                stop()
                listener.onError(
                    BaiduSpeechError(
                        errorCode,
                        errorMessge
                    )
                )
            }

            override fun onStop() {

            }

            override fun onASrAudio(
                data: ByteArray,
                offset: Int,
                length: Int
            ) {
                // The level is computed only over the offset and length range of the chunk, and
                // toInt truncates it.
                val volume =
                    AudioLevel.calculateLevel(
                        data,
                        offset,
                        length
                    )
                listener.onVolumeChanged(volume.toInt())
                Timber.d(
                    "volume:$volume data:${data.size} offset:$offset length:$length"
                )
            }
        })
        val params =
            HashMap<String, Any>()

        params["kws-file"] = "assets:///WakeUp.bin"

        // Forwarded to the engine unchanged from the caller's flag.
        params["accept-audio-data"] = isAcceptAudioData

        params["appid"] = Config.getInstance().appId
        params["key"] = Config.getInstance().appKey
        params["secret"] = Config.getInstance().appSecret

        wakeuper?.start(params)
    }
}
