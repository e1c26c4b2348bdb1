/*
 * Plays SYSTEM speech after notifying each registered text listener. Registration and removal are
 * synchronized on this object, and play snapshots the set under the same lock, so a listener may
 * unregister itself during notification.
 */
package app.speech.playback

import ai.obneren.speech.core.speaker.ISpeakerListener
import android.content.Context
import java.util.LinkedHashSet

/* 类说明：系统语音播报 */
object SystemSpeaker : BaseSpeaker(SpeechType.SYSTEM) {
    val listeners = LinkedHashSet<(String) -> Unit>()

    @Synchronized
    fun addListener(listener: (String) -> Unit) { listeners.add(listener) }

    @Synchronized
    fun removeListener(listener: (String) -> Unit) { listeners.remove(listener) }

    override fun play(context: Context, data: SpeechRequest, listener: ISpeakerListener): Long {
        for (it in synchronized(this) { listeners.toList() }) {
            it.invoke(data.text)
        }
        return super.play(context, data, listener)
    }
}
