/*
 * Central registry for text-to-speech playback. start assigns a fresh id, creates a speaker from
 * SpeechCore, records the request in playMap and begins speaking with a PlaybackListener. That
 * listener forwards events to the caller, updates AbstractTask.SYSTEM_VOICE_STATUS, and removes
 * the entry on completion or stop, so playMap holds only unfinished requests. pause, resume and
 * stop look up ids in playMap under the same lock as start.
 */
package app.speech.playback

import ai.obneren.speech.core.core.SpeechCore
import ai.obneren.speech.core.speaker.ISpeakerListener
import ai.obneren.speech.core.speaker.SpeakerConfig
import android.content.Context
import app.common.VoiceSpeedManager
import app.command.state.AbstractTask
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

object TextPlayer {
    /**
     * Holds the last id handed out, and is only read and written inside synchronized(this).
     */
    private var sequence: Long = 0
    val playMap: ConcurrentHashMap<Long, SpeechRequest> = ConcurrentHashMap<Long, SpeechRequest>()

    fun start(context: Context, data: SpeechRequest, listener: ISpeakerListener): Long {
        synchronized(this) {
            // Pre-increments sequence and keeps advancing while the value is still a key in
            // playMap, so an id that is still playing is never reassigned.
            while (playMap.containsKey(++sequence)) {
                sequence++
            }

            val speaker = SpeechCore.speakerFactory.create()
            data.run {
                id = sequence
                this.speaker = speaker
                this.listener = listener
            }

            playMap[data.id] = data
            val voicer = if (VoiceSpeedManager.getVoicerType() == 0) "vixf" else "xiaoyan"
            speaker.start(context, SpeakerConfig(data.text, voicer), PlaybackListener(data, listener, context))
            Timber.d("play %s".format(data))
            return sequence
        }
    }

    fun resume(id: Long) {
        synchronized(this) {
            val data = playMap[id]
            if (data != null) {
                Timber.d("resume %s".format(data))
                data.speaker.resume()
            }
        }
    }

    /**
     * Only asks the speaker to stop; the entry leaves playMap when PlaybackListener.onStop fires.
     * Unknown or finished ids are ignored.
     */
    fun stop(id: Long) {
        synchronized(this) {
            val data = playMap[id]
            if (data != null) {
                Timber.d("stop %s".format(data))
                data.speaker.stop()
            }
        }
    }

    fun pause(id: Long) {
        synchronized(this) {
            val data = playMap[id]
            if (data != null) {
                Timber.d("pause %s".format(data))
                data.speaker.pause()
            }
        }
    }

    fun getFormattedString(context: Context, strArrResId: Int, vararg args: String): String {
        val array = context.resources.getStringArray(strArrResId)
        // Random.nextInt throws IllegalArgumentException for an empty array. When args are given,
        // the chosen entry is used as a String.format pattern, so "%s left" with "5" gives "5
        // left".
        val index: Int = Random.nextInt(array.size)
        val text = array[index].run {
            if (args.isNotEmpty()) {
                format(*args)
            } else {
                this
            }
        }
        return text
    }

    class PlaybackListener(
            val data: SpeechRequest,
            listener: ISpeakerListener,
            context: Context,
    ) : ISpeakerListener {
        /**
         * Notifies the caller before removing the entry, so the id is still present in playMap
         * during the caller's onComplete.
         */
        override fun onComplete() {
            Timber.d("onComplete: %s".format(data))
            AbstractTask.SYSTEM_VOICE_STATUS = 1
            data.listener.onComplete()
            playMap.remove(data.id)
        }

        override fun onPause() {
            Timber.d("onPause: %s".format(data))
            data.listener.onPause()
        }

        override fun onResume() {
            Timber.d("onResume: %s".format(data))
            data.listener.onResume()
        }

        override fun onStart() {
            // For example, a MESSAGE that starts while the status is 3 sets it to 8, while a
            // NAVIGATION start sets it to 2 whatever the prior value.
            val status = AbstractTask.SYSTEM_VOICE_STATUS
            // message and background speech map the current status, other types set it to 2
            AbstractTask.SYSTEM_VOICE_STATUS = when (data.type) {
                SpeechType.MESSAGE,
                SpeechType.SYSTEM_BG -> when (status) {
                    1 -> 7
                    3 -> 8
                    4 -> 9
                    // default: ignore
                    else -> status
                }
                else -> 2
            }
            Timber.d("onStart: %s".format(data))
            data.listener.onStart()
        }

        override fun onStop() {
            Timber.d("onStop: %s".format(data))
            AbstractTask.SYSTEM_VOICE_STATUS = 1
            data.listener.onStop()
            playMap.remove(data.id)
        }
    }
}
