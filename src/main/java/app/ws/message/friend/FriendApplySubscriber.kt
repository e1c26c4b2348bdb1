/*
 * Decodes CommandMessages named "friendApply" into WsFriendApplyMessage; the base class does the
 * decoding, id stamping and posting.
 */
package app.ws.message.friend

import ai.obneren.yogo.im.ws.friend.WsFriendApplyMessage
import app.ws.message.CommandMessageSubscriber

/**
 * 好友申请消息
 */
class FriendApplySubscriber :
    CommandMessageSubscriber<WsFriendApplyMessage>("friendApply") {

    override fun getMessageClass(): Class<WsFriendApplyMessage> = WsFriendApplyMessage::class.java
}
