/*
 * Plays one voice message at a time through PlayerManager and tracks the active id in currentId,
 * which VoiceListener resets to 0 on completion or stop. Progress updates are relayed through
 * VoiceProgressCallback to whatever onProgress holds at that moment.
 */
package app.speech.playback

import ai.obneren.speech.core.speaker.ISpeakerListener
import android.content.Context
import io.rong.message.VoiceMessage

object VoicePlayer {
    var currentId: Long = 0

    var onProgress: ((curr: Long, total: Long) -> Unit)? = null

    fun playVoice(context: Context, message: VoiceMessage, listener: ISpeakerListener): Long {
        synchronized(this) {
            // A non-zero currentId means a voice is still playing, so the request is refused by
            // returning 0.
            if (currentId != 0L) {
                return 0L
            }

            currentId = PlayerManager.play(context, message.uri, VoiceListener(context, message, listener))
            PlayerManager.setProgressListener(currentId, VoiceProgressCallback)
            return currentId
        }
    }

    fun stopVoice() {
        synchronized(this) {
            PlayerManager.stop(currentId)
        }
    }

    class VoiceListener(context: Context, val message: VoiceMessage, val listener: ISpeakerListener) : ISpeakerListener {
        override fun onComplete() {
            currentId = 0L
            listener.onComplete()
        }

        override fun onPause() {
            listener.onPause()
        }

        override fun onResume() {
            listener.onResume()
        }

        override fun onStart() {
            listener.onStart()
        }

        override fun onStop() {
            currentId = 0L
            listener.onStop()
        }
    }

    /**
     * Reads onProgress on each call, so reassigning it takes effect without registering again.
     */
    object VoiceProgressCallback : Function2<Long, Long, Unit> {
        override fun invoke(curr: Long, total: Long) {
            onProgress?.invoke(curr, total)
        }
    }
}
