/*
 * Payload of a TtsAudio response: audio text, ced text and integer status.
 */
package ai.obneren.speech.iflytek.synthesizer

data class TtsAudioData(
    var audio: String,
    var ced: String,
    var status: Int
)
