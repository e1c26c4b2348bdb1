/*
 * One chat line: editable text plus a direction code, which MessageAdapter reads as 1 or 2.
 */
package app.speech.view

data class SpeechMessage(
        var text: String,
        val direction: Int
)
