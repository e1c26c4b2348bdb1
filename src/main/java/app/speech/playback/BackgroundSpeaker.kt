/*
 * Plays SYSTEM_BG speech by first handing the text to each registered listener, in insertion
 * order, and then starting playback through BaseSpeaker.
 */
package app.speech.playback

import ai.obneren.speech.core.speaker.ISpeakerListener
import android.content.Context
import java.util.LinkedHashSet

object BackgroundSpeaker : BaseSpeaker(SpeechType.SYSTEM_BG) {
    val listeners = LinkedHashSet<(String) -> Unit>()

    override fun play(context: Context, data: SpeechRequest, listener: ISpeakerListener): Long {
        for (it in listeners) {
            it.invoke(data.text)
        }
        return super.play(context, data, listener)
    }
}
