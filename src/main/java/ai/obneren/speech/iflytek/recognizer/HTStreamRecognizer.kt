/*
 * Streams microphone audio from AudioRecorder into the shared iFlytek speech recognizer and
 * reports the outcome to an IRecognizerListener. Recorder and recognizer callbacks do little
 * themselves: they post messages to the worker's handler, and onMessage applies them in order and
 * updates the state. Recognition results and errors only set the state and stop recording. The
 * listener hears the final outcome once the recorder reports completion or failure, and the state
 * at that moment picks a result string, an error or a cancel.
 */
package ai.obneren.speech.iflytek.recognizer

import ai.obneren.speech.core.recognizer.IRecognizer
import ai.obneren.speech.core.recognizer.IRecognizerListener
import ai.obneren.speech.iflytek.IFlytekSpeech
import ai.obneren.speech.iflytek.dwa.DWADelegate

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.os.SystemClock

import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError

import app.audio.player.AudioFrame
import app.audio.player.AudioRecordListener
import app.audio.player.AudioRecorder
import app.audio.thread.MessageWorker

import java.util.Arrays

import logging.core.Logger

/**
 * One instance is handed both to startListening and to AudioRecorder.listener, so it receives both
 * sets of callbacks.
 */
class HTStreamRecognizer : MessageWorker("HTStreamRecognizer"), IRecognizer, RecognizerListener, AudioRecordListener {
  /**
   * Holds the latest text from dwaDelegate. It is cleared on each start and on the no-speech
   * error, and reaches the listener only in the RECOGNIZE_COMPLETE state.
   */
  private var recognizeString: String = ""
  private lateinit var listener: IRecognizerListener
  /**
   * When true, onFrame zeroes each frame's buffer in place before writing it to the recognizer.
   */
  private var fakeNoSpoken = false
  private lateinit var dwaDelegate: DWADelegate
  private var lastFrameTime: Long = 0L
  private var recordError: Throwable? = null
  private var recognizeError: Throwable? = null

  /**
   * The listener must be assigned before handlerStart, because onStart and every later callback
   * use it, and reading the lateinit field earlier throws.
   */
  override fun start(context: Context, listener: IRecognizerListener) {
    this.listener = listener
    handlerStart()
  }

  override fun stop() {
    handlerStop()
  }

  /**
   * Follows the same path as stop, so the listener learns of it through onCancel once recording
   * stops in the STOP state.
   */
  override fun cancel() {
    handlerStop()
  }

  override fun onBeginOfSpeech() {
    Logger.d("onBeginOfSpeech")
  }

  override fun onEndOfSpeech() {
    Logger.d("onEndOfSpeech")
    if (isRunning()) {
      handler?.sendEmptyMessage(SPEECH_END)
    }
  }

  override fun onFirstFrameAvailable() {
    listener.onBegin()
  }

  override fun onFrameAvailable(frame: ByteArray, offset: Int, length: Int) {
    if ((frame.isNotEmpty()) && (length > 0) && isRunning()) {
      // Offset and length travel with the buffer, so only that slice is written in onFrame.
      handler?.obtainMessage(FRAME, AudioFrame(frame, offset, length))?.sendToTarget()
    }
  }

  override fun onVolumeChanged(volume: Int) {
    listener.onVolumeChanged(volume)
  }

  override fun onVolumeChanged(volume: Int, data: ByteArray?) {

  }

  override fun onResult(recognizerResult: RecognizerResult, isLast: Boolean) {
    Logger.d("onRecogResult: %s %b", recognizerResult.resultString, isLast)
    if (isRunning()) {
      // arg1 carries isLast as 1 or 0, and onDwa reads it back.
      handler?.obtainMessage(DWA, if (isLast) 1 else 0, 0, recognizerResult)?.sendToTarget()
    }
  }

  override fun onError(error: SpeechError) {
    if (isRunning()) {
      handler?.obtainMessage(RECOGNIZE_ERROR, error)?.sendToTarget()
    }
  }

  override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
    // pass on the audio bytes the recognizer delivers with event 21003
    if ((eventType == 21003) && (obj != null)) {
      val bytes = obj.getByteArray("data")
      if ((bytes != null) && bytes.isNotEmpty()) {
        listener.onData(bytes, 0, bytes.size)
      }
    }
  }

  override fun onComplete() {
    // Posted without the isRunning check, because by now the state has usually left START and
    // onRecordStop still has to deliver the outcome.
    handler?.sendEmptyMessage(RECORD_STOP)
  }

  override fun onError(exception: Exception) {
    if (isRunning()) {
      handler?.obtainMessage(RECORD_ERROR, exception)?.sendToTarget()
    }
  }

  override fun onMessage(msg: Message): Boolean {
    super.onMessage(msg)
    // 1 and 2 are the start and stop messages sent by the base worker
    when (msg.what) {
      START -> onStart()
      STOP -> onStop()
      SPEECH_END -> onSpeechEnd()
      RECOGNIZE_ERROR -> onRecognizeError(msg)
      DWA -> onDwa(msg)
      FRAME -> onFrame(msg)
      RECORD_STOP -> onRecordStop()
      RECORD_ERROR -> onRecordError(msg)
    }
    return true
  }

  // states: 0 idle, 1 started, 2 stopped, RECOGNIZE_ERROR, RECOGNIZE_COMPLETE
  private fun onStart() {
    if (state != INIT) {
      Logger.w("receive START when $state")
      return
    }
    dwaDelegate = DWADelegate().apply {
      setDWAListener {
        listener.onDWA(it)
      }
    }
    val recognizer = IFlytekSpeech.instance.speechRecognizer
    // Set before startListening so they apply to this session; audio reaches the recognizer only
    // through writeAudio in onFrame.
    recognizer.setParameter("audio_source", "-1")
    recognizer.setParameter("vad_bos", "5000")
    recognizer.setParameter("vad_eos", "2000")
    recognizer.setParameter("vad_enable", "true")
    recognizer.setParameter("svad", "1")
    recognizer.startListening(this)
    // If another session is already recording, the listener gets an immediate failure, the state
    // becomes STOP and no recording starts.
    if (AudioRecorder.isRecording()) {
      listener.onLastResult(null, IllegalStateException("XAudioRecorder is recording"))
      state = STOP
    } else {
      recognizeString = ""
      AudioRecorder.listener = this
      AudioRecorder.startRecording()
      Logger.d("onStart")
      state = START
    }
  }

  /**
   * Only stops recording. The later RECORD_STOP finds the STOP state and calls onCancel, so any
   * partial text is dropped.
   */
  private fun onStop() {
    if (isRunning()) {
      Logger.d("onStop")
      state = STOP
      AudioRecorder.stopRecording()
    }
  }

  private fun onSpeechEnd() {

  }

  private fun onFrame(msg: Message) {
    if (isRunning()) {
      val audioFrame = msg.obj
      if (audioFrame is AudioFrame) {
        val now = SystemClock.elapsedRealtime()
        // Throttles logging: with frames every 40 ms, roughly one frame per second is logged.
        if ((lastFrameTime == 0L) || (now - lastFrameTime) > 1000) {
          lastFrameTime = now
          Logger.d("onFrame: ${audioFrame.length}")
        }
        if (fakeNoSpoken) {
          Arrays.fill(audioFrame.data, 0)
        }
        IFlytekSpeech.instance.speechRecognizer.writeAudio(audioFrame.data, audioFrame.offset, audioFrame.length)
      }
    }
  }

  private fun onDwa(msg: Message) {
    if (isRunning()) {
      val recognizerResult = msg.obj
      if (recognizerResult is RecognizerResult) {
        // Each result replaces recognizeString with whatever text the delegate returns.
        recognizeString = dwaDelegate.onRecognizeResult(recognizerResult)
        // On the last result, stopping the recorder leads to RECORD_STOP, which then delivers
        // recognizeString with no error.
        if (msg.arg1 == 1) {
          state = RECOGNIZE_COMPLETE
          AudioRecorder.stopRecording()
        }
      }
    }
  }

  private fun onRecognizeError(msg: Message) {
    if (isRunning()) {
      val error = msg.obj
      if (error is Throwable) {
        recognizeError = error
        val nextState = if (error is SpeechError) {
          // This code is handled as no speech: the text is emptied and the state set to complete,
          // so the listener receives an empty string rather than an error.
          if (error.errorCode == 10118) {
            Logger.d("onRecognizeError: NO_SPOKEN")
            recognizeString = ""
            RECOGNIZE_COMPLETE
          } else {
            Logger.d(recognizeError, "onRecognizeError: RECOGNIZE_ERROR")
            RECOGNIZE_ERROR
          }
        } else {
          Logger.d(recognizeError, "onRecognizeError: RECOGNIZE_ERROR")
          RECOGNIZE_ERROR
        }
        state = nextState
        // Stopping the recorder in either case makes its completion or error callback deliver the
        // outcome chosen here.
        AudioRecorder.stopRecording()
      }
    }
  }

  private fun onRecordError(msg: Message) {
    // Runs without the isRunning check, since a record error often follows a state that already
    // ended the session.
    IFlytekSpeech.instance.speechRecognizer.stopListening()
    val error = msg.obj
    if (error is Throwable) {
      recordError = error
      when (state) {
        RECOGNIZE_ERROR -> {
          Logger.d("RECORD_ERROR after RECOGNIZE_ERROR")
          listener.onLastResult(null, recognizeError)
        }
        STOP -> {
          Logger.d("RECORD_ERROR after STOP")
          listener.onCancel()
        }
        RECOGNIZE_COMPLETE -> {
          Logger.d("RECORD_ERROR after RECOGNIZE_COMPLETE")
          listener.onLastResult(recognizeString, null)
        }
        // A record error during an active session reports that recording error.
        START -> {
          Logger.d("RECORD_ERROR when START")
          listener.onLastResult(null, recordError)
        }
        else -> {
          Logger.w("unexpected state($state) when receive RECORD_ERROR")
        }
      }
    }
  }

  private fun onRecordStop() {
    // The recognizer session is ended first; the state then decides which single listener callback
    // fires.
    IFlytekSpeech.instance.speechRecognizer.stopListening()
    when (state) {
      RECOGNIZE_ERROR -> {
        Logger.d(recognizeError, "RECORD_STOP after RECOGNIZE_ERROR")
        listener.onLastResult(null, recognizeError)
      }
      RECOGNIZE_COMPLETE -> {
        Logger.d("RECORD_STOP after RECOGNIZE_COMPLETE")
        listener.onLastResult(recognizeString, null)
      }
      STOP -> {
        Logger.d("RECORD_STOP after STOP")
        listener.onCancel()
      }
      else -> {
        Logger.w("unexpected state($state) when receive RECORD_STOP")
      }
    }
  }

  companion object {
    /**
     * RECOGNIZE_ERROR serves both as a message code and as a state value, while RECOGNIZE_COMPLETE
     * is only assigned to state.
     */
    const val SPEECH_END = 0x03
    const val DWA = 0x04
    const val RECOGNIZE_ERROR = 0x05
    const val RECOGNIZE_COMPLETE = 0x06
    const val NO_SPOKEN = 0x07
    const val FRAME: Int = 0x08
    const val RECORD_STOP: Int = 0x09
    const val RECORD_ERROR: Int = 0x0A
  }
}
