/*
 * Wraps the synthesizer and wakeuper from the shared IFlytekSpeech instance in helper calls. The
 * callback form of textToSpeech writes synthesized audio to a file, and the Completable form wraps
 * it for RxJava. prepareSystemNotification chains the Completable form to pre-render fixed prompts
 * into the cache directory. tryStartVoiceWakeuper starts listening and reports the first detected
 * speech.
 */
package ai.obneren.speech.iflytek

import ai.obneren.speech.iflytek.synthesizer.SimpleSynthesizerListener

import android.content.Context
import android.os.Bundle

import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.WakeuperListener
import com.iflytek.cloud.WakeuperResult

import io.reactivex.Completable

import java.io.File

import timber.log.Timber

object IFlytekUtil {

    @JvmStatic
    fun prepareSystemNotification(context: Context): Completable {
        // mapOf keeps insertion order, and folding with andThen starts each synthesis only after
        // the previous one completes. This matters because textToSpeech fails while the
        // synthesizer is speaking. For example, the first entry is written to
        // cacheDir/device_connect.mp3.
        return mapOf(
                "device_connect" to "嘟嘟按钮已连接",
                "device_disconnect" to "嘟嘟按钮已断开",
                "device_low_energy" to "嘟嘟按钮电量低，请及时更换"
        ).toList().fold(Completable.fromAction {  }) { previous, entry ->
            previous.andThen(
                    textToSpeech(entry.second, context.cacheDir.absolutePath + File.separator + entry.first + ".mp3")
            )
        }
    }

    @JvmStatic
    fun textToSpeech(text: String, filePath: String): Completable {
        // Nothing is synthesized until subscription. A null error completes the Completable, and
        // any other error goes to onError.
        return Completable.create { emitter ->
            textToSpeech(text, filePath) { err ->
                Timber.d("textToSpeech $text $filePath $err")
                if (err == null) emitter.onComplete()
                else emitter.onError(err)
            }
        }
    }

    @JvmStatic
    fun textToSpeech(text: String, filePath: String, onComplete: (SpeechError?) -> Unit) {
        val synthesizer = IFlytekSpeech.instance.speechSynthesizer
        // Overlapping calls are rejected through the callback, not queued.
        if (synthesizer.isSpeaking) {
            onComplete(SpeechError(IllegalStateException("is speaking")))
            return
        }

        // The current output path is saved so it can be restored once this synthesis ends.
        val audioPath = synthesizer.getParameter("tts_audio_path")
        synthesizer.setParameter("tts_audio_path", filePath)

        synthesizer.startSpeaking(text, object : SimpleSynthesizerListener() {
            override fun onCompleted(err: SpeechError?) {
                synthesizer.setParameter("tts_audio_path", audioPath)
                onComplete(err)
            }
        })
    }

    @JvmStatic
    fun tryStartVoiceWakeuper(onComplete: () -> Unit) {
        val wakeuper = IFlytekSpeech.instance.voiceWakeuper

        val listener = object : WakeuperListener {
            override fun onVolumeChanged(volume: Int) {
                Timber.d("onVolumeChanged: %s", volume)
            }

            override fun onResult(wakeuperResult: WakeuperResult) {
                Timber.e("onResult: %s", wakeuperResult)
            }

            // onComplete is called only here, after listening stops; results and errors are only
            // logged.
            override fun onBeginOfSpeech() {
                Timber.e("onBeginOfSpeech")
                IFlytekSpeech.instance.voiceWakeuper.stopListening()
                onComplete()
            }

            override fun onError(speechError: SpeechError) {
                Timber.e("onError: %s", speechError.errorDescription)
            }

            override fun onEvent(eventType: Int, isLast: Int, arg2: Int, bundle: Bundle) {
                Timber.d("onEvent: %d %d %d %s", eventType, isLast, arg2, bundle)

                when(eventType) {
                    22001 -> {
                        //收到 22001 事件时停止监听
                        IFlytekSpeech.instance.voiceWakeuper.stopListening()
                    }
                }
            }
        }

        wakeuper.startListening(listener)
    }
}
