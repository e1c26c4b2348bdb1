/*
 * Microphone state mapped to integers: ON is 1, OFF is 0.
 */
package ai.obneren.yogo.ui.bean

enum class MicrophoneStatus(val value: Int) {
    ON(1),
    OFF(0)
}
