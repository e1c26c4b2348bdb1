/*
 * Pairs a voice command with an optional payload, printed as the command's label and the data.
 */
package ai.obneren.speech.command.parser

import app.voice.VoiceCommand

data class ParseResult(val id: VoiceCommand, val data: Any?) {
    override fun toString(): String {
        return "{id:${id.label}, data:$data}"
    }
}
