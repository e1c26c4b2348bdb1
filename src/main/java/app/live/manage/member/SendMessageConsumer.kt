/*
 * androidx Consumer run with a sent chat message. It hands the message to MessageBatcher, reports
 * true to onConfirm, dismisses the dialog, logs analytics and records an effect_message point.
 * Room owners get a Um_Key_SendMsg anchor event with their user id, the room name and the text.
 * Everyone else gets a Um_key_Speak event with Um_TextMode 0.
 */
package app.live.manage.member

import androidx.core.util.Consumer
import app.chat.util.AnalyticsUtil
import app.core.LoginContext
import app.ui.dialog.BaseDialogFragment
import io.rong.imlib.model.Message
import live.message.MessageBatcher

internal class SendMessageConsumer<T : Any?>(
	private val owner: LiveRoomFragmentOwner,
	private val onConfirm: ((Boolean) -> Unit)?,
	private val dialog: BaseDialogFragment,
	private val text: String
) : Consumer<T> {

	override fun accept(t: T) {
        // The cast throws ClassCastException unless the value is a Message at runtime.
        MessageBatcher.instance.onReceiveMessage(t as Message)
        onConfirm?.invoke(true)
        dialog.dismiss()
        // value may be null; only true takes the owner branch.
        if (owner.fragment.baseVM.isOwner.value == true) {
            val context = owner.fragment.context
            val userId = owner.fragment.liveRoomInfo?.ownerUser?.userId
            val name = owner.fragment.liveRoomInfo?.name
            val map = AnalyticsUtil.buildAnchorParams(
                userId,
                name,
                4
            )
            map["Um_SendText"] = text
            AnalyticsUtil.reportMapWithKey(context,map,"Um_Key_SendMsg")
        } else {
            val context = owner.fragment.context
            val param = AnalyticsUtil.buildLiveParams(
                LoginContext.instance.authToken, owner.fragment.roomId, 0,
                "5"
            )
            param["Um_Text"] = text
            param.put("Um_TextMode", "0")
            AnalyticsUtil.reportMapEvent(
                context,
                param,
                "Um_key_Speak"
            )
        }
        install.sdk.api.InstallEntry.reportEffectPoint("effect_message", 1L)
    }
}
