/*
 * Wraps one required, mutable app_id string in a data class with value equality.
 */
package ai.obneren.speech.iflytek.synthesizer

data class TtsTextCommon(var app_id: String)
