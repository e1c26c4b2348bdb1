/*
 * Zero-argument callback that sends the recorded clip in owner.result, with the given UserInfo, to
 * the chat room of owner.parent.owner. owner is public so that SendVoiceMessageConsumer can reach
 * the dialog and fragment through it.
 */
package app.live.manage.member

import app.common.AppUtils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.UserInfo

internal class SendVoiceFunction(
    val owner: UserInfoConsumer<*>,
    private val info: UserInfo
) : () -> Unit {

    override fun invoke() {
        AppUtils.sendVoiceMessage(
            owner.parent.owner.requireContext(),
            owner.result.path,
            owner.result.seconds.toInt(),
            info,
            owner.result.dwa,
            owner.parent.owner.roomId,
            Conversation.ConversationType.CHATROOM,
            SendVoiceMessageConsumer(this),
            SendVoiceErrorConsumer
        )
    }
}
