/*
 * Two mic invitation states, each carrying an integer value.
 */
package ai.obneren.yogo.ui.bean

enum class MicInvitationStatus(val value: Int) {
    APPLYING(0),
    CONNECTING(1),
}
