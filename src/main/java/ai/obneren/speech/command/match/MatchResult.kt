/*
 * Holds a match outcome: the isMatches flag, any captured data and the VoiceCommand it concerns.
 */
package ai.obneren.speech.command.match

import app.voice.VoiceCommand

data class MatchResult(val isMatches: Boolean, val data: Any?, val cmdType: VoiceCommand)

{
    override fun toString(): String {
        return "isMatches:$isMatches type:${cmdType.label} data:$data"
    }
}
