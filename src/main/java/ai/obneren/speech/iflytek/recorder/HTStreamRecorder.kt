/*
 * Connects an external AudioRecorder to the iFlytek speech recognizer on one message-handling
 * worker, saves the session as WAV and then AMR, and reports text and outcome to an
 * IRecorderListener. Recorder and recognizer callbacks mostly post messages, so most state changes
 * happen in handleMessage in arrival order. Microphone frames go from onFrameAvailable to the
 * recognizer's writeAudio, and the recognizer hands audio back through event 21003, which is
 * appended to the WAV file after a 44-byte header gap. Stop, cancel, errors, a final result or
 * no-speech set state and stop the AudioRecorder, whose completion (RECORD_STOP) or error
 * (RECORD_ERROR) then picks the listener call from that state. start must be called first because
 * it sets the lateinit config and listener.
 */
package ai.obneren.speech.iflytek.recorder

import ai.obneren.speech.core.recorder.IRecorder
import ai.obneren.speech.core.recorder.IRecorderListener
import ai.obneren.speech.core.recorder.RecordConfig
import ai.obneren.speech.core.recorder.RecordResult
import ai.obneren.speech.iflytek.IFlytekSpeech
import ai.obneren.speech.iflytek.dwa.DWADelegate
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.text.TextUtils
import app.common.AppUtils
import app.util.AudioFileUtils
import app.audio.player.AudioRecordListener
import app.audio.player.AudioRecorder
import app.audio.thread.MessageWorker
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.msc.MSC
import com.iflytek.msc.MSCSessionInfo
import timber.log.Timber
import java.util.Arrays

/**
 * Acts as the recognizer listener, the audio recorder listener and the handler callback at once,
 * so every outside event ends up as a message on this worker.
 */
class HTStreamRecorder : MessageWorker("HTStreamRecorder"), IRecorder, RecognizerListener,
    Handler.Callback, AudioRecordListener {

    private lateinit var config: RecordConfig
    /**
     * Running count of audio bytes appended to the WAV file; endFile uses it as the data size of
     * the WAV header.
     */
    private var byteLength: Int = 0

    private lateinit var listener: IRecorderListener
    /**
     * Error reported to the listener when state is RECOGNIZE_ERROR; filled by a recognizer error
     * or by a recorder error that arrives while running.
     */
    private var recordError: Throwable? = null

    /**
     * Lets onFrame delete the old WAV file and reserve its header only on the first frame.
     */
    private var isFirstFrame = true
    /**
     * Time of the first audio frame in elapsed-realtime milliseconds; stays 0 if no frame arrived,
     * which the STOP branch of onRecordStop uses to report a duration of 0.
     */
    private var startTime = 0L
    /**
     * Time startListening was called; used only to measure time since listening began in log
     * lines.
     */
    private var startListenTime = 0L
    private var endTime = 0L
    /**
     * Latest text from the DWADelegate; an empty value at final result means nothing was
     * recognized.
     */
    private var dwa = ""

    /**
     * isNoSpoken and isRecognizeComplete are only set in this class, never read here; decisions go
     * by state instead.
     */
    private var isNoSpoken: Boolean = false
    private var isRecognizeComplete = false
    private var fakeNoSpoken: Boolean = false
    /**
     * Created anew in each onStart, so a second session gets a fresh delegate and listener
     * binding.
     */
    private lateinit var dwaDelegate: DWADelegate
    /**
     * Time of the last non-final result, used only to log how long after it the final result came.
     */
    private var lastDWATime = 0L

    override fun start(context: Context, config: RecordConfig, listener: IRecorderListener) {
        Timber.d("start: config:$config")
        this.listener = listener
        this.config = config
        handlerStart()
    }

    override fun stop() {
        handlerStop()
    }

    override fun cancel() {
        sendMsg(CANCEL)
    }

    /**
     * Runs on the worker for every posted message and returns true so the message counts as
     * handled; unknown codes are ignored.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            // start message
            START -> {
                onStart()
            }
            CANCEL -> {
                onCancel()
            }
            // stop message
            STOP -> {
                onStop()
            }
            FRAME -> {
                onFrame(msg)
            }
            RECOGNIZE_COMPLETE -> {
                onRecognizeComplete(msg)
            }
            RECOGNIZE_ERROR -> {
                onRecognizeError(msg)
            }
            RECORD_DATA -> {
                onRecordData(msg)
            }
            RECORD_STOP -> {
                onRecordStop()
            }
            RECORD_ERROR -> {
                // A recorder error while running is turned into RECOGNIZE_ERROR so onRecordError
                // reports it through listener.onError; when not running, the existing state
                // decides the outcome instead.
                if (isRunning()) (msg.obj as? Throwable)?.let {
                    recordError = it
                    state = RECOGNIZE_ERROR
                }
                onRecordError()
            }
            NO_SPOKEN -> {
                onNoSpoken()
            }
            else -> {
            }
        }

        return true
    }

    /**
     * Configures the shared recognizer, starts listening, then starts the AudioRecorder; recording
     * starts only after the recognizer is listening so the first frames are not dropped by the
     * isListening check in onRecordData.
     */
    private fun onStart() {
        // only starts from the idle state
        if (state != INIT) {
            Timber.d("receive START when $state")
            return
        }

        // The DWA callback both keeps the text for the final RecordResult and forwards it to the
        // listener as it changes.
        dwaDelegate = DWADelegate()
        dwaDelegate.setDWAListener {
            dwa = it
            listener.onDWA(it)
        }

        val mRecognizer = IFlytekSpeech.instance.speechRecognizer

        // Audio source -1 makes the recognizer take audio from writeAudio calls instead of its own
        // microphone, which is how onRecordData feeds it.
        mRecognizer.setParameter("audio_source", "-1")
        mRecognizer.setParameter("vad_enable", config.enableVAD.toString())
        //设置听写的前端静音检测时间
        mRecognizer.setParameter("vad_bos", config.bos.toString())
        //设置听写后端静音检测时间
        mRecognizer.setParameter("vad_eos", config.eos.toString())
        // svad follows the same enableVAD flag as vad_enable, written as 1 or 0.
        mRecognizer.setParameter("svad", if (config.enableVAD) "1" else "0")
        Timber.d("vad: ${mRecognizer.getParameter("vad_enable")} " +
                "bos: ${mRecognizer.getParameter("vad_bos")} " +
                "eos:${mRecognizer.getParameter("vad_eos")} " +
                "timeout:${mRecognizer.getParameter("params")}")

        mRecognizer.startListening(this)

        startListenTime = SystemClock.elapsedRealtime()
        lastDWATime = startListenTime

        // Registering this as the recorder listener before starting ensures onFirstFrameAvailable
        // and onFrameAvailable reach this instance.
        AudioRecorder.listener = this
        AudioRecorder.startRecording()

        // running
        state = START

        Timber.d("onStart")
    }

    /**
     * Only marks STOP and stops the recorder; the result is produced later when the recorder's
     * completion arrives as RECORD_STOP.
     */
    private fun onStop() {
        if (isRunning()) {
            Timber.d("Stop record")
            // stopped
            state = STOP
            AudioRecorder.stopRecording()
        }
    }

    /**
     * Like onStop, the listener hears of the cancel only when RECORD_STOP or RECORD_ERROR arrives
     * and finds state CANCEL.
     */
    private fun onCancel() {
        if (isRunning()) {
            Timber.d("Cancel record")
            state = CANCEL

            AudioRecorder.stopRecording()
        }
    }

    override fun onBeginOfSpeech() {
        Timber.d("onBeginOfSpeech")
    }

    override fun onEndOfSpeech() {
        Timber.d("onEndOfSpeech")
    }

    /**
     * Session id events are only logged; audio data events carry the audio the recognizer
     * received, and non-empty buffers are posted as FRAME for the WAV file.
     */
    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, bundle: Bundle?) {
        Timber.d("onEvent: type:$eventType args:$arg1,$arg2,${bundle}")
        when (eventType) {
            // session id event
            20001 -> {
                val sid = bundle?.getString("session_id")
                Timber.d("onEvent: SessionID: %s", sid)
            }
            // recorded audio data event
            21003 -> {
                val buff = bundle?.getByteArray("data")?.takeIf { it.isNotEmpty() }
                if (buff != null) {
                    Timber.d("onEvent: send frame")
                    sendMsg(FRAME, buff)
                }
            }
        }
    }

    /**
     * Called directly rather than through a message, so listener.onStart runs on whatever thread
     * the recorder uses.
     */
    override fun onFirstFrameAvailable() {
        listener.onStart()
    }

    /**
     * Offset and length travel in arg1 and arg2 with the buffer in obj, matching what onRecordData
     * reads.
     */
    override fun onFrameAvailable(frame: ByteArray, offset: Int, length: Int) {
        sendMsg(RECORD_DATA, offset, length, frame)
    }

    /**
     * Volume reported by the AudioRecorder is forwarded; the recognizer's volume callback below is
     * only logged.
     */
    override fun onVolumeChanged(volume: Int) {
        listener.onVolumeChanged(volume)
    }

    override fun onVolumeChanged(volume: Int, frame: ByteArray) {
        Timber.d("onVolumeChanged: $volume $frame")
    }

    /**
     * Every result updates the DWA text; the last one posts RECOGNIZE_COMPLETE, and earlier ones
     * only refresh lastDWATime.
     */
    override fun onResult(result: RecognizerResult, isLast: Boolean) {
        Timber.d("onResult: isLast:$isLast $result autoComplete:${config.autoComplete}")

        dwaDelegate.onRecognizeResult(result)

        if (isLast)
            handler?.sendEmptyMessage(RECOGNIZE_COMPLETE)
        else
            lastDWATime = SystemClock.elapsedRealtime()
    }

    override fun onError(error: SpeechError) {
        Timber.e(error, "onError: $error")
        handler?.takeIf { it is Handler }?.run {
            obtainMessage(RECOGNIZE_ERROR, error).sendToTarget()
        }
    }

    /**
     * Recorder failures are posted so they are handled in order with other messages on the worker.
     */
    override fun onError(e: Exception) {
        sendMsg(RECORD_ERROR, e)
    }

    /**
     * The recorder has finished; RECORD_STOP is where every stop path produces its listener call.
     */
    override fun onComplete() {
        handler?.sendEmptyMessage(RECORD_STOP)
    }

    /**
     * Marks the session as no-speech and stops recording so that RECORD_STOP reports it through
     * listener.onNoSpoken.
     */
    private fun onNoSpoken() {
        Timber.d("No spoken: BOS:${SystemClock.elapsedRealtime() - startListenTime}")
        state = NO_SPOKEN
        isNoSpoken = true
        isRecognizeComplete = true

        AudioRecorder.stopRecording()
    }

    /**
     * Forwards microphone audio to the recognizer only while running and while it is listening;
     * empty buffers and non-positive lengths are dropped.
     */
    private fun onRecordData(msg: Message) {
        if (isRunning()) {
            val data = msg.obj
            if (data is ByteArray) {
                if (data.isEmpty()) return
                val offset = msg.arg1
                val length = msg.arg2
                if (length <= 0) return

                Timber.d("Receive record data: ${data.size} isListener:${IFlytekSpeech.instance.speechRecognizer.isListening}")

                val mRecognizer = IFlytekSpeech.instance.speechRecognizer
                if (!mRecognizer.isListening) return

                // When fakeNoSpoken is set, the buffer is zeroed in place before it is written, so
                // the recognizer receives silence.
                if (fakeNoSpoken) Arrays.fill(data, 0.toByte())
                mRecognizer.writeAudio(data, offset, length)
            }
        }
    }

    /**
     * Appends audio returned by the recognizer to the WAV file; frames arriving when not running
     * are discarded.
     */
    private fun onFrame(msg: Message) {
        if (isRunning()) {
            if (isFirstFrame) {
                Timber.d("Start record: isBosDispose:${IFlytekSpeech.instance.speechRecognizer}")

                isFirstFrame = false

                // The old file is removed and 44 zero bytes are written first so endFile can later
                // put the WAV header in that space.
                AudioFileUtils.deleteFile(config.wavPath)
                // placeholder for the wave header
                AudioFileUtils.appendToFile(config.wavPath, ByteArray(44), 0, 44)

                startTime = SystemClock.elapsedRealtime()
            }

            val data = msg.obj
            if (data is ByteArray) {
                data.run {
                    // byteLength must match what is appended, since endFile writes it into the
                    // header as the data size.
                    byteLength += size
                    AudioFileUtils.appendToFile(config.wavPath, data)
                    Timber.d("Recording: elapsedTime:${SystemClock.elapsedRealtime() - startTime} size:${data.size}")
                }
            }
        }
    }

    /**
     * Cancels the recognizer first, then reports by state; STOP, RECOGNIZE_COMPLETE and NO_SPOKEN
     * finish the file, while errors and cancel skip it.
     */
    private fun onRecordStop() {
        IFlytekSpeech.instance.speechRecognizer.cancel()
        when (state) {
            // stopped
            STOP -> {
                Timber.d("RECORD_STOP after STOP")
                endFile()
                listener.onStop(
                        RecordResult(
                                config.amrPath,
                                ((endTime - startTime) / 1000 + if ((endTime - startTime) % 1000 == 0L) 0 else 1).let {
                                    // With startTime 0 no frame ever arrived, so the reported
                                    // duration is 0 rather than the seconds since boot.
                                    if (startTime == 0L) 0L else it
                                },
                                dwa
                        )
                )
            }
            RECOGNIZE_COMPLETE -> {
                Timber.d("RECORD_STOP after RECOGNIZE_COMPLETE")
                endFile()
                listener.onStop(
                        RecordResult(
                                config.amrPath,
                                ((endTime - startTime) / 1000 + if ((endTime - startTime) % 1000 == 0L) 0 else 1),
                                dwa
                        )
                )
            }
            // If no error was stored, no listener call is made in this branch.
            RECOGNIZE_ERROR -> {
                recordError?.let {
                    Timber.e(it, "RECORD_STOP after RECOGNIZE_ERROR")
                    listener.onError(it)
                }
            }
            CANCEL -> {
                Timber.d("RECORD_STOP after CANCEL")
                listener.onCancel()
            }
            NO_SPOKEN -> {
                Timber.d("RECORD_STOP after NO_SPOKEN")
                endFile()
                listener.onNoSpoken(
                        RecordResult(
                                config.amrPath,
                                ((endTime - startTime) / 1000 + if ((endTime - startTime) % 1000 == 0L) 0 else 1),
                                dwa
                        )
                )
            }
            else -> Timber.e("unexpected state($state) when receive RECORD_STOP")
        }
    }

    /**
     * Same outcome table as onRecordStop, reached when the recorder fails instead of completing; a
     * running session has already been moved to RECOGNIZE_ERROR by handleMessage.
     */
    private fun onRecordError() {
        IFlytekSpeech.instance.speechRecognizer.cancel()
        when (state) {
            // stopped
            STOP -> {
                Timber.d("RECORD_ERROR after STOP")
                endFile()
                listener.onStop(
                        RecordResult(
                                config.amrPath,
                                ((endTime - startTime) / 1000 + if ((endTime - startTime) % 1000 == 0L) 0 else 1),
                                dwa
                        )
                )
            }
            RECOGNIZE_COMPLETE -> {
                Timber.d("RECORD_ERROR after RECOGNIZE_COMPLETE")
                endFile()
                listener.onStop(
                        RecordResult(
                                config.amrPath,
                                (endTime - startTime) / 1000 + if ((endTime - startTime) % 1000 == 0L) 0 else 1,
                                dwa
                        )
                )
            }
            RECOGNIZE_ERROR -> {
                recordError?.let {
                    Timber.e(it, "RECORD_ERROR after RECOGNIZE_ERROR")
                    listener.onError(it)
                }
            }
            CANCEL -> {
                Timber.e(recordError, "RECORD_ERROR after CANCEL")
                listener.onCancel()
            }
            NO_SPOKEN -> {
                Timber.d("RECORD_ERROR after NO_SPOKEN")
                endFile()
                listener.onNoSpoken(
                        RecordResult(
                                config.amrPath,
                                ((endTime - startTime) / 1000 + if ((endTime - startTime) % 1000 == 0L) 0 else 1),
                                dwa
                        )
                )
            }
            else -> Timber.e("unexpected state($state) when receive RECORD_ERROR")
        }
    }

    /**
     * Without autoComplete only the flag is set and recording continues until stop or cancel; with
     * it the session ends here.
     */
    private fun onRecognizeComplete(msg: Message) {
        if (isRunning()) {
            val now = SystemClock.elapsedRealtime()
            Timber.d("Recognize complete: fromStartListen:${now - startListenTime}, fromFirstFrame:${now - startTime} afterLastDWA:${now - lastDWATime}")

            isRecognizeComplete = true

            if (config.autoComplete) {
                state = RECOGNIZE_COMPLETE

                // A final result with no DWA text is treated as no speech, so RECORD_STOP reports
                // onNoSpoken instead of onStop.
                if (TextUtils.isEmpty(dwa)) {
                    state = NO_SPOKEN
                    isNoSpoken = true
                }

                AudioRecorder.stopRecording()
            }
        }
    }

    /**
     * Stores the recognizer error and stops recording; listener.onError is called once RECORD_STOP
     * or RECORD_ERROR arrives.
     */
    private fun onRecognizeError(msg: Message) {
        if (isRunning()) {
            val err = msg.obj
            if (err is Throwable) {
                Timber.e(err, "onRecognizeError")
                state = RECOGNIZE_ERROR
                recordError = err
                AudioRecorder.stopRecording()
            }
        }
    }

    /**
     * Records the end time, writes the WAV header for 16 kHz mono 16-bit audio, then replaces the
     * AMR file with a conversion of the WAV file.
     */
    private fun endFile() {
        endTime = SystemClock.elapsedRealtime()
        Timber.d(
            "Stop recording start: start:%d end:%d %d",
            startTime,
            endTime,
            (endTime - startTime) / 1000 + if ((endTime - startTime) % 1000 == 0L) 0 else 1
        )

        val bitsPerSample = 16
        val channelNum = 1
        // The values are 44 plus byteLength, then byteLength, then the byte rate 16000 × 16 × 1 /
        // 8 = 32000; for example 64000 audio bytes give 64044 and two seconds of audio.
        AudioFileUtils.writeWaveHeader(
                config.wavPath,
                44 + byteLength.toLong(),
                byteLength.toLong(),
                16000,
                channelNum,
                (16000 * bitsPerSample * channelNum / 8).toLong(),
                bitsPerSample,
                    bitsPerSample)

        // The old AMR file is deleted first so the conversion does not mix with audio from an
        // earlier session.
        AudioFileUtils.deleteFile(config.amrPath)
        AudioFileUtils.wavToAmr(config.wavPath, config.amrPath)
    }


    private fun getMscer(): Any? {
        val mRecognizer = IFlytekSpeech.instance.speechRecognizer
        return try {
            val srImplField = mRecognizer.javaClass.getDeclaredField("b")
            srImplField.isAccessible = true
            var b = srImplField.get(mRecognizer)
            val mscerField = b.javaClass.superclass.getDeclaredField("mscer")
            mscerField.isAccessible = true
            return mscerField.get(b)
        }catch (e: Exception){
            null
        }
    }

    private fun hookBos() {
        val mRecognizer = IFlytekSpeech.instance.speechRecognizer

        try {
            val srImplField = mRecognizer.javaClass.getDeclaredField("b")
            srImplField.isAccessible = true
            var b = srImplField.get(mRecognizer)
            val mscerField = b.javaClass.superclass.getDeclaredField("mscer")
            mscerField.isAccessible = true
            var mscer = mscerField.get(b)

            var bosField = mscer.javaClass.getDeclaredField("o")
            bosField.isAccessible = true
            var oValue = bosField.get(mscer)

            var startTimeField = oValue.javaClass.getDeclaredField("b")
            startTimeField.isAccessible = true
            val originStartTime = startTimeField.get(oValue) as Long

            // move the BOS start time 5 seconds back
            startTimeField.set(oValue, originStartTime - 5000)
            Timber.d("originStartTime:$originStartTime now:${SystemClock.elapsedRealtime()}")
        }catch (ex: Exception) {
        }

    }

    private fun getParam() {
        val mRecognizer = IFlytekSpeech.instance.speechRecognizer

        val sessionInfo = AppUtils.getField(mRecognizer, "b")?.run {
            AppUtils.getSuperField(this, "mscer")
        }?.run {
            var h = AppUtils.getField(this, "h")
            h?.run {
                AppUtils.getField(this, "b")
            }
        } as MSCSessionInfo


        val clientId = AppUtils.getField(mRecognizer, "b")?.run {
            AppUtils.getSuperField(this, "mscer")
        }?.run {
            var h = AppUtils.getField(this, "h")
            h?.run {
                AppUtils.getSuperField(this, "mClientID")
            }
        } as CharArray

        Timber.d("client id: ${String(clientId)}")

        val mscRet = MSC.QISRGetParam(clientId, "vad_bos".toByteArray(), sessionInfo)

        if (mscRet != 0) {
            Timber.e("get bos failed: $mscRet")
            return
        }

        Timber.d("bos:%s", String(sessionInfo.buffer))
    }

    /**
     * These codes serve both as message types and as state values, so handlers can set state to
     * the name of the event that caused it.
     */
    companion object {
        const val NO_SPOKEN = 4
        const val RECOGNIZE_ERROR = 5
        const val RECOGNIZE_COMPLETE = 6
        const val FRAME = 7
        const val RECORD_STOP = 8
        const val RECORD_DATA = 9
        const val RECORD_ERROR = 10
        const val CANCEL = 11
    }

}
