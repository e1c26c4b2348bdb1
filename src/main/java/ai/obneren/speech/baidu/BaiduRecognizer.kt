/*
 * Runs one speech recognition session on MyRecognizer and turns its callbacks into
 * IRecognizerListener calls. Partial text goes to onDWA, final text or a failure goes to
 * onLastResult, and each raw audio chunk goes to onData together with a computed volume level.
 * start builds the recognizer around this listener and then starts it with fixed parameters and
 * credentials read from Config. stop and cancel both release the recognizer and drop the
 * reference, so a later stop or cancel does nothing. The other callbacks are only logged.
 */
package ai.obneren.speech.baidu

import ai.obneren.speech.core.recognizer.IRecognizer
import ai.obneren.speech.core.recognizer.IRecognizerListener

import android.content.Context
import android.util.ArrayMap

import app.util.AudioLevel

import com.baidu.aip.asrwakeup3.core.recog.MyRecognizer
import com.baidu.aip.asrwakeup3.core.recog.RecogResult
import com.baidu.aip.asrwakeup3.core.recog.listener.IRecogListener

import app.common.DisplayUtil

import logging.core.Logger

class BaiduRecognizer : IRecognizer {
    /**
     * Null before start and after stop or cancel, so the null-checked calls below do nothing then.
     */
    private var recognizer: MyRecognizer? = null

    override fun cancel() {
        recognizer?.cancel()
        recognizer?.release()
        recognizer = null
    }

    override fun start(context: Context, listener: IRecognizerListener) {
        recognizer = MyRecognizer(context, object : IRecogListener {
            override fun onAsrFinalResult(
                results: Array<out String>,
                recogResult: RecogResult
            ) {
                Logger.instance.debug("onAsrFinalResult: ${DisplayUtil.describe(results)} ${recogResult.origalJson}")
                // Only bestResult is reported; the results array and raw JSON are only logged. A
                // null error tells the listener that recognition succeeded.
                listener.onLastResult(recogResult.bestResult, null)
            }

            override fun onAsrPartialResult(
                results: Array<out String>,
                recogResult: RecogResult
            ) {
                Logger.instance.debug("onAsrPartialResult: ${DisplayUtil.describe(results)} ${recogResult.origalJson}")
                // Intermediate text, which later partial results and the final result replace.
                listener.onDWA(recogResult.bestResult)
            }

            override fun onAsrOnlineNluResult(nluResult: String) {
                Logger.instance.debug("onAsrOnlineNluResult: $nluResult")
            }

            override fun onAsrFinishError(
                errorCode: Int,
                subErrorCode: Int,
                descMessage: String,
                recogResult: RecogResult
            ) {
                // Listeners tell the listed code pairs apart from failures by the null error. The
                // pair 3/3101 gives ("", null), while any pair not listed, such as 3/3100, gives
                // (null, BaiduSpeechError(3, descMessage)).
                Logger.instance.error("onAsrFinishError: $errorCode $subErrorCode $descMessage $recogResult")
                // 这些错误码按空结果处理, 不作为错误返回
                if (errorCode == 3 && subErrorCode == 3101) {
                    listener.onLastResult("", null)
                } else if (errorCode == 7 && subErrorCode == 7001 ||
                    errorCode == 3 && subErrorCode == 3102
                ) {
                    listener.onLastResult("", null)
                } else {
                    // Only errorCode and descMessage go into the error; subErrorCode appears only
                    // in the log line.
                    listener.onLastResult(null, BaiduSpeechError(errorCode, descMessage))
                }
            }

            override fun onAsrFinish(recogResult: RecogResult) {
                Logger.instance.debug("onAsrFinish: ${recogResult.origalJson}")
            }

            override fun onAsrBegin() {
                Logger.instance.debug("onAsrBegin: 识别到用户开始说话")
            }

            override fun onAsrReady() {
                Logger.instance.debug("onAsrReady: 可以开始说话")
            }

            override fun onAsrEnd() {
                Logger.instance.debug("onAsrEnd: 识别到用户结束说话")
            }

            override fun onAsrLongFinish() {
                Logger.instance.debug("onAsrLongFinish")
            }

            override fun onAsrVolume(volumePercent: Int, volume: Int) {
                Logger.instance.debug("onAsrVolume: percent:$volumePercent volume:$volume")
            }

            override fun onAsrAudio(data: ByteArray, offset: Int, length: Int) {
                // The level is computed from the data slice that starts at offset and spans length
                // bytes, then converted with toInt. The whole buffer is then passed on unchanged
                // with the same offset and length.
                val level = AudioLevel.calculateLevel(data, offset, length)
                listener.onVolumeChanged(level.toInt())
                listener.onData(data, offset, length)
                Logger.instance.debug("volume:${level} data:${data.size} offset:${offset} length:${length}")
            }

            override fun onAsrExit() {
                Logger.instance.debug("onAsrExit")
            }

            override fun onOfflineLoaded() {
                Logger.instance.debug("onOfflineLoaded")
            }

            override fun onOfflineUnLoaded() {
                Logger.instance.debug("onOfflineUnLoaded")
            }

        })

        val params: MutableMap<String, Any> = ArrayMap()
        // These keys are passed to MyRecognizer.start as given. The volume sent to the listener
        // comes from onAsrAudio's own calculation, while onAsrVolume is only logged.
        params["accept-audio-data"] = true
        params["accept-audio-volume"] = false
        // 静音检测时间
        params["vad.endpoint-timeout"] = 3000
        params["disable-punctuation"] = true

        // Config is read again at each start, so a change there takes effect from the next
        // session.
        params["appid"] = Config.getInstance().appId
        params["key"] = Config.getInstance().appKey
        params["secret"] = Config.getInstance().appSecret

        recognizer?.start(params)
    }

    override fun stop() {
        // Clearing the reference after release means a second stop, or a cancel after stop, does
        // nothing.
        recognizer?.stop()
        recognizer?.release()
        recognizer = null
    }
}
