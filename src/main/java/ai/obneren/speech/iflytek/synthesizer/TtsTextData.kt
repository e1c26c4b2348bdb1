/*
 * Pairs a text string with an integer status, and both must be supplied at construction.
 */
package ai.obneren.speech.iflytek.synthesizer

data class TtsTextData(
    var text: String,
    var status: Int
)
