/*
 * Speaks a text with the Baidu online TTS engine and plays the PCM chunks it delivers through an
 * AudioTrack. start builds the engine config and its callback listener, creates the
 * NonBlockSyntherizer and a 16 kHz mono 16-bit track, starts the track, sets isStart, and posts
 * the synthesize call 200 ms later on the main looper. The isStart flag is shared by the engine
 * callbacks and stop. Once stop clears it, late chunks and finish or error callbacks are ignored,
 * so the listener gets no onComplete after stop. pause and resume act on the engine and the track
 * together.
 */
package ai.obneren.speech.baidu

import ai.obneren.speech.baidu.tts.control.InitConfig
import ai.obneren.speech.baidu.tts.control.MySyntherizer
import ai.obneren.speech.baidu.tts.control.NonBlockSyntherizer
import ai.obneren.speech.core.speaker.ISpeaker
import ai.obneren.speech.core.speaker.ISpeakerListener
import ai.obneren.speech.core.speaker.SpeakerConfig

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap

import com.baidu.tts.client.SpeechError
import com.baidu.tts.client.SpeechSynthesizer
import com.baidu.tts.client.SpeechSynthesizerListener
import com.baidu.tts.client.TtsMode

import timber.log.Timber

class BaiduSynthesizer : ISpeaker {

    private var speaker: NonBlockSyntherizer? = null
    /**
     * True only between start and stop; gates audio writes and completion callbacks so nothing
     * reaches the listener or a released track after stop.
     */
    private var isStart = false
    private var player: AudioTrack? = null
    override fun pause() {
        Timber.d("pause")
        speaker?.pause()
        player?.pause()
    }

    override fun resume() {
        Timber.d("resume")
        speaker?.resume()
        player?.play()
    }

    override fun start(context: Context, speakerConfig: SpeakerConfig, listener: ISpeakerListener) {
        Timber.d("start %s", speakerConfig)

        val params = ArrayMap<String, String>()
        // PCM output is requested so each chunk can be written straight into the 16-bit PCM track
        // below.
        params[SpeechSynthesizer.PARAM_AUDIO_ENCODE] = SpeechSynthesizer.AUDIO_ENCODE_PCM
        params[SpeechSynthesizer.PARAM_AUDIO_RATE] = SpeechSynthesizer.AUDIO_BITRATE_PCM
        params[SpeechSynthesizer.PARAM_SPEED] = "7"
        params[SpeechSynthesizer.PARAM_VOLUME] = "7"
        val config = InitConfig(
            Config.getInstance().appId,
            Config.getInstance().appKey,
            Config.getInstance().appSecret,
            TtsMode.ONLINE,
            params,
            object : SpeechSynthesizerListener {
                override fun onSynthesizeStart(utteranceId: String?) {
                    Timber.d("onSynthesizeStart")
                }

                override fun onSynthesizeDataArrived(
                    utteranceId: String,
                    audioData: ByteArray,
                    progress: Int,
                    engineType: Int
                ) {
                    // Empty chunks are skipped, and chunks arriving after stop are dropped.
                    if (audioData.isNotEmpty() && isStart) {
                        Timber.d("onSynthesizeDataArrived")
                        player?.write(audioData, 0, audioData.size)
                    }
                }

                override fun onSynthesizeFinish(utteranceId: String) {
                    if (isStart) {
                        Timber.d("onSynthesizeFinish: $utteranceId")
                        // Completion is reported when synthesis ends; onSpeechFinish below only
                        // logs.
                        listener.onComplete()
                    }
                }

                override fun onSpeechStart(utteranceId: String?) {
                    Timber.d("onSpeechStart")
                    // Not gated by isStart, unlike the data, finish and error callbacks.
                    listener.onStart()
                }

                override fun onSpeechProgressChanged(sessionID: String?, progress: Int) {
                }

                override fun onSpeechFinish(sessionID: String?) {
                    Timber.d("onSpeechFinish")

                }

                override fun onError(
                    utteranceId: String?,
                    error: SpeechError?
                ) {
                    if (isStart) {
                        Timber.e("onError: $utteranceId $error")
                        // An error is reported as completion, so the caller gets one end signal
                        // whether synthesis succeeded or failed.
                        listener.onComplete()
                    }
                }

            })
        // The same main-thread handler is given to the engine and used for the delayed synthesize
        // call.
        val mainHandler = Handler(Looper.getMainLooper())
        speaker = NonBlockSyntherizer(context, config, mainHandler)

        val channel = AudioFormat.CHANNEL_OUT_MONO
        val sampleRate = 16000
        // The buffer is the minimum for this rate, channel mask and encoding, and the values must
        // match the track format built below.
        val bufferSize = AudioTrack.getMinBufferSize(
            sampleRate, channel, AudioFormat.ENCODING_PCM_16BIT
        )
        val audioTrack = AudioTrack.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build()
            )
            .setAudioFormat(
                AudioFormat.Builder()
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setChannelMask(channel)
                    .setSampleRate(sampleRate).build()
            )
            .setBufferSizeInBytes(bufferSize).build()
        player = audioTrack
        audioTrack.play()
        isStart = true
        // Posted once the track plays and isStart is set: synthesis begun earlier would drop
        // its chunks and its completion.
        mainHandler.postDelayed({
            Timber.d("synthesize: ${speakerConfig.text}")
            // If stop runs within the 200 ms delay, speaker is already null and nothing is
            // synthesized.
            speaker?.synthesize(speakerConfig.text)
        }, 200)
    }

    /**
     * isStart is cleared first so callbacks arriving during teardown are ignored. Both references
     * are nulled, so pause and resume after stop do nothing, and a later start builds a new engine
     * and track.
     */
    override fun stop() {
        Timber.d("stop")
        isStart = false
        speaker?.stop()
        speaker?.release()
        speaker = null

        player?.stop()
        player?.release()
        player = null
    }
}
