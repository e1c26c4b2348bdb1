/*
 * Handles "passApply" CommandMessages. Once the base class has parsed one, it refreshes the
 * contact list and saves the sender as a friend. Neither result is awaited.
 */
package app.ws.message.friend

import ai.obneren.yogo.im.ws.friend.WsFriendApplyPassMessage
import app.api.UserRepository
import app.api.UserMapper
import app.ws.message.CommandMessageSubscriber
import io.rong.imlib.model.Message
import io.reactivex.Completable

class FriendApplyPassSubscriber : CommandMessageSubscriber<WsFriendApplyPassMessage>("passApply") {

    override fun parse(msg: Message): WsFriendApplyPassMessage? {
        val result = super.parse(msg)
        if (result != null) {
            UserRepository.INSTANCE.getContactList().subscribe(ContactsCacheSuccessConsumer, ContactsCacheErrorConsumer)
            val senderUserId = msg.senderUserId
            // With no subscribeOn, saveFriend runs on the thread that calls parse.
            // ErrorIgnoringConsumer swallows any error, so a failed save goes unreported.
            Completable.create { emitter -> UserMapper.saveFriend(senderUserId, emitter) }
                .subscribe(EmptyAction, ErrorIgnoringConsumer)
        }
        return result
    }

    override fun getMessageClass(): Class<WsFriendApplyPassMessage> {
        return WsFriendApplyPassMessage::class.java
    }
}
