/*
 * Records audio into a WAV file through MyRecognizer's audio callback, converts it to AMR when
 * recording ends, and reports live text, volume and the final result to an IRecorderListener.
 * start resets the per-session fields, builds the recognizer and starts it. stop, cancel and
 * automatic end only change the atomic state; writing the file and releasing the recognizer happen
 * in onAsrAudio on the next chunk. onStop delivers the AMR path, the length in whole seconds and
 * the last recognized text together.
 */
package ai.obneren.speech.baidu

import ai.obneren.speech.core.recorder.IRecorder
import ai.obneren.speech.core.recorder.IRecorderListener
import ai.obneren.speech.core.recorder.RecordConfig
import ai.obneren.speech.core.recorder.RecordResult

import android.content.Context
import android.os.SystemClock
import android.util.ArrayMap

import app.util.AudioFileUtils
import app.util.AudioLevel

import com.baidu.aip.asrwakeup3.core.recog.MyRecognizer
import com.baidu.aip.asrwakeup3.core.recog.RecogResult
import com.baidu.aip.asrwakeup3.core.recog.listener.IRecogListener

import app.common.DisplayUtil

import logging.core.Logger

import java.util.concurrent.atomic.AtomicInteger

/**
 * States are INIT → RECORDING on the first audio chunk. RECORDING → COMPLETE comes from stop or
 * automatic end, and RECORDING → CANCEL from cancel. COMPLETE or CANCEL → IDLE happens on the next
 * chunk (or COMPLETE → IDLE on a recognizer error), where teardown runs. Every move is a compareAndSet, so calls from other threads cannot
 * double-apply a transition.
 */
class BaiduRecorder : IRecorder {

    /**
     * WAV target, recreated with a 44-byte placeholder header on the first chunk of each session.
     */
    private var recordPath = ""
    private var recordAmrPath = ""
    private var autoComplete = false
    /**
     * Counts only the bytes appended while RECORDING, leaving out the 44-byte header; it supplies
     * the sizes written into the header.
     */
    private var recordByteLen = 0
    private var recognizer: MyRecognizer? = null
    private val recording = AtomicInteger(INIT)
    private var recordStartTime: Long = 0
    private var recordEndTime: Long = 0
    private var listener: IRecorderListener? = null
    private var canceled: Boolean = false

    /**
     * Latest bestResult from partial results or onAsrFinish, handed to RecordResult. It stays ""
     * if nothing was recognized.
     */
    private var dwa = ""

    companion object {
        private const val INIT = 0
        private const val RECORDING = 1
        private const val COMPLETE = 2
        private const val IDLE = 3
        private const val CANCEL = 4
    }

    override fun start(
        context: Context,
        config: RecordConfig,
        listener: IRecorderListener
    ) {
        this.listener = listener
        this.recordPath = config.wavPath
        this.recordAmrPath = config.amrPath
        this.autoComplete = config.autoComplete
        this.recordByteLen = 0
        this.dwa = ""
        // Resetting to INIT lets the first chunk of this session start a new file, even after an
        // earlier session ended in IDLE.
        recording.set(INIT)

        recognizer = MyRecognizer(context, object : IRecogListener {
            override fun onAsrFinalResult(
                results: Array<out String>,
                recogResult: RecogResult
            ) {
                Logger.instance.debug("onAsrFinalResult: ${DisplayUtil.describe(results)} ${recogResult.origalJson}")
            }

            override fun onAsrPartialResult(
                results: Array<out String>,
                recogResult: RecogResult
            ) {
                Logger.instance.debug("onAsrPartialResult: ${DisplayUtil.describe(results)} ${recogResult.origalJson}")

                // Kept as well as forwarded, so that onRecordStop can include the last text.
                dwa = recogResult.bestResult
                listener?.onDWA(recogResult.bestResult)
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
                Logger.instance.error("onAsrFinishError: $errorCode $subErrorCode $descMessage $recogResult")

                // No audio chunk follows an error, so the recognizer is torn down here. onError
                // is the only report: no onStop follows it.
                stop()
                listener?.onError(BaiduSpeechError(errorCode, descMessage))
                // stop() succeeds only from RECORDING. If an error arrives before the first chunk,
                // the state is still INIT, this compareAndSet fails and the recognizer is not
                // released here. After an earlier stop the state is already COMPLETE, and teardown
                // happens here.
                if (recording.compareAndSet(COMPLETE, IDLE)) {
                    recognizer?.stop()
                    recognizer?.release()
                    recognizer = null
                }
            }

            override fun onAsrFinish(recogResult: RecogResult) {
                Logger.instance.debug("onAsrFinish: $recogResult")
                // Overwrites dwa with the final bestResult, which is what onStop reports if this
                // arrives before the finishing chunk.
                dwa = recogResult.bestResult
                listener?.onDWA(recogResult.bestResult)
            }

            override fun onAsrBegin() {
                Logger.instance.debug("onAsrBegin: 识别到用户开始说话")
            }

            override fun onAsrReady() {
                Logger.instance.debug("onAsrReady: 可以开始说话")
            }

            override fun onAsrEnd() {
                Logger.instance.debug("onAsrEnd: 识别到用户结束说话")
                // 自动下发和手动下发使用同一个标志
                // 自动下发时，很有可能又有音频数据发送 必须用原子比较才能保证准确性
                if (autoComplete) {
                    // Only when config.autoComplete is set; otherwise the end of speech leaves
                    // recording running until stop() or cancel().
                    recording.compareAndSet(RECORDING, COMPLETE)
                }
            }

            override fun onAsrLongFinish() {
                Logger.instance.debug("onAsrLongFinish")
            }

            override fun onAsrVolume(volumePercent: Int, volume: Int) {
                Logger.instance.debug("onAsrVolume: percent:$volumePercent volume:$volume")
            }

            override fun onAsrAudio(data: ByteArray, offset: Int, length: Int) {
                Logger.instance.debug("onAsrAudio")
                val level = AudioLevel.calculateLevel(data, offset, length)
                listener?.onVolumeChanged(level.toInt())
                Logger.instance.debug("volume:${level} data:${data.size} offset:${offset} length:${length}")

                // Succeeds only for the first chunk of a session; later chunks fail this
                // compareAndSet.
                if (recording.compareAndSet(INIT, RECORDING)) {
                    // Removing the old file makes the placeholder header land at offset 0.
                    AudioFileUtils.deleteFile(recordPath)
                    // 预留 44 字节的 wav 文件头
                    AudioFileUtils.appendToFile(
                        recordPath,
                        ByteArray(44),
                        0,
                        44
                    )
                    recordStartTime = SystemClock.elapsedRealtime()
                    Logger.instance.debug("Record start")
                }
                // Checked after the transition above, so the first chunk is written too. A chunk
                // that arrives after stop sees COMPLETE and is not written: with chunks A and B,
                // then stop, then C, only A and B are saved, and C only triggers finishing.
                if (recording.get() == RECORDING) {
                    recordByteLen += length
                    AudioFileUtils.appendToFile(recordPath, data, offset, length)
                    Logger.instance.debug("Recording")
                }
                // 表示需要在录音完成后进行通知
                if (recording.compareAndSet(COMPLETE, IDLE)) {
                    // onRecordStop runs before the recognizer is released. recordEndTime is when
                    // this chunk arrives, not when stop was called.
                    onRecordStop()
                    recognizer?.stop()
                    recognizer?.release()
                    recognizer = null
                }
                if (recording.compareAndSet(CANCEL, IDLE)) {
                    // Cancel discards the recording: no header is written, there is no AMR
                    // conversion and no onStop. The WAV file keeps its placeholder header and the
                    // data already appended.
                    recognizer?.cancel()
                    recognizer?.release()
                    recognizer = null
                }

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
        params["accept-audio-data"] = true
        params["accept-audio-volume"] = false
        // 静音检测时间
        params["vad.endpoint-timeout"] = 2000
        params["disable-punctuation"] = true

        recognizer?.start(params)
    }

    override fun stop() {
        // From INIT, COMPLETE, IDLE or CANCEL this has no effect, so a stop before the first audio
        // chunk does nothing.
        recording.compareAndSet(RECORDING, COMPLETE)
    }

    override fun cancel() {
        // Cancel follows the same rule, and a cancel after stop also fails because the state is
        // already COMPLETE.
        recording.compareAndSet(RECORDING, CANCEL)
    }

    private fun onRecordStop() {
        recordEndTime = SystemClock.elapsedRealtime()

        Logger.instance.debug("Stop record enter")

        // 计算录音的秒数
        val duration = recordEndTime - recordStartTime
        // Rounds up to whole seconds: 2500 ms gives 2 + 1 = 3, 3000 ms gives exactly 3, and 1 ms
        // gives 1.
        val second = duration / 1000 + if (duration % 1000 == 0L) 0 else 1

        // 写入 wav 文件头, 总长度包含 44 字节的文件头
        AudioFileUtils.writeWaveHeader(
            recordPath,
            recordByteLen + 44L,
            recordByteLen.toLong(),
            16000L,
            1,
            32000L,
            16,
            16
        )
        // 将wav文件转换为amr
        AudioFileUtils.deleteFile(recordAmrPath)
        // The conversion reads the WAV whose header was just filled in. For the header, 32000
        // bytes of audio give a total length of 32044, and the literals 16000 and 32000 agree with
        // mono 16-bit audio at 2 bytes per sample.
        AudioFileUtils.wavToAmr(recordPath, recordAmrPath)

        // Reports the AMR path rather than the WAV path. second is elapsed clock time from the
        // first chunk to the finishing chunk, not a value derived from recordByteLen.
        listener?.onStop(RecordResult(recordAmrPath, second, dwa))

        Logger.instance.debug("Stop record exit")
    }
}
