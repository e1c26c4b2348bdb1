/*
 * Carries one speech item, whose id, speaker and listener are filled in by TextPlayer.start.
 */
package app.speech.playback

import ai.obneren.speech.core.speaker.ISpeaker
import ai.obneren.speech.core.speaker.ISpeakerListener

class SpeechRequest(val type: SpeechType, val text: String) {
    var id: Long = 0L
    lateinit var speaker: ISpeaker
    lateinit var listener: ISpeakerListener

    /**
     * Reads the lateinit speaker and listener, so it throws if called before TextPlayer.start
     * assigns them.
     */
    override fun toString(): String {
        return "{id:$id, type:$type, text:$text, speaker:$speaker, listener:$listener}"
    }

    /**
     * Ignores id, so requests with the same type and text compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is SpeechRequest && type == other.type && text == other.text)
    }

    override fun hashCode(): Int {
        return type.hashCode() * 31 + text.hashCode()
    }
}
