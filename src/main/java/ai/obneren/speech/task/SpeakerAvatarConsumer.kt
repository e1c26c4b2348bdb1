package ai.obneren.speech.task

import ai.obneren.speech.view.session.ChatRoomSessionView

import p.b.d0.d

/**
 * Hands each avatar URL string to the view as it arrives.
 */
class SpeakerAvatarConsumer(private val view: ChatRoomSessionView) : d<String> {

    override fun accept(urlString: String) {
        view.setSpeakerAvatar(urlString)
    }
}
