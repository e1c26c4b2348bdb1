/*
 * Stamps each request with this speaker's SpeechType and hands it to TextPlayer, which returns the
 * playback id. The text overloads funnel into the SpeechRequest overload, which is the one
 * subclasses override to act before playback. stopAll stops each active TextPlayer entry of this
 * type.
 */
package app.speech.playback

import ai.obneren.speech.core.speaker.ISpeakerListener
import ai.obneren.speech.core.speaker.SimpleSpeakerListener
import android.content.Context

open class BaseSpeaker(val type: SpeechType) {
    open fun playWithCallback(context: Context, text: String, callback: () -> Unit): Long {
        return play(context, text, CallbackListener(callback))
    }

    open fun play(context: Context, text: String, listener: ISpeakerListener? = null): Long {
        val data = SpeechRequest(type, text)
        return play(context, data, listener ?: SimpleSpeakerListener())
    }

    open fun play(context: Context, data: SpeechRequest, listener: ISpeakerListener): Long {
        return TextPlayer.start(context, data, listener)
    }

    fun stopAll() {
        TextPlayer.playMap.values.filter { it.type == type }.forEach {
            TextPlayer.stop(it.id)
        }
    }

    /**
     * Runs the callback when playback either completes or is stopped.
     */
    class CallbackListener(val callback: () -> Unit) : SimpleSpeakerListener() {
        override fun onComplete() {
            callback()
        }

        override fun onStop() {
            callback()
        }
    }
}
