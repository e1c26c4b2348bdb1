/*
 * Zero-argument action that shows the speaker on the given ChatRoomSessionView.
 */
package ai.obneren.speech.task

import ai.obneren.speech.view.session.ChatRoomSessionView

class ShowSpeakerOnAction(private val view: ChatRoomSessionView) : () -> Unit {

    override fun invoke() {
        view.showSpeaker(true)
    }
}
