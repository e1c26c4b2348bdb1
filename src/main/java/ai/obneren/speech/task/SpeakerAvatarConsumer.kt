/*
 * RxJava consumer that passes each received URL string to the view's setSpeakerAvatar.
 */
package ai.obneren.speech.task

import ai.obneren.speech.view.session.ChatRoomSessionView

import io.reactivex.functions.Consumer

class SpeakerAvatarConsumer(private val view: ChatRoomSessionView) : Consumer<String> {

    override fun accept(urlString: String) {
        view.setSpeakerAvatar(urlString)
    }
}
