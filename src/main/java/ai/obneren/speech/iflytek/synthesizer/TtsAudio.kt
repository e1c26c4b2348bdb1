/*
 * Holds one audio response: a code, message, sid and TtsAudioData payload.
 */
package ai.obneren.speech.iflytek.synthesizer

data class TtsAudio(
    var code: Int,
    var message: String,
    var data: TtsAudioData,
    var sid: String
)
