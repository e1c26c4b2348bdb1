/*
 * Zero-argument action that hides the speaker on the given ChatRoomSessionView.
 */
package ai.obneren.speech.task

import ai.obneren.speech.view.session.ChatRoomSessionView

class ShowSpeakerOffAction(private val view: ChatRoomSessionView) : () -> Unit {

    override fun invoke() {
        view.showSpeaker(false)
    }
}
