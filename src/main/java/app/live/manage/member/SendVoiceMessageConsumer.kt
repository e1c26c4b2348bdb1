/*
 * RxJava Consumer for a sent voice message. It reaches the dialog and fragment by walking from
 * SendVoiceFunction to its UserInfoConsumer and then to that consumer's parent. It does the same
 * as SendMessageConsumer: batches the message, dismisses the dialog, reports analytics and records
 * an effect point. The difference is that both events carry result.dwa instead of typed text, and
 * the viewer event uses Um_TextMode 1.
 */
package app.live.manage.member

import app.chat.util.AnalyticsUtil
import app.core.LoginContext
import io.reactivex.functions.Consumer
import io.rong.imlib.model.Message
import live.message.MessageBatcher

internal class SendVoiceMessageConsumer<T : Any?>(
    private val parent: SendVoiceFunction
) : Consumer<T> {

	override fun accept(t: T) {
        // Throws ClassCastException unless the value is a Message.
        MessageBatcher.instance.onReceiveMessage(t as Message)
        parent.owner.parent.dialog.dismiss()
        val fragment = parent.owner.parent.owner
        // A null value counts as not the owner.
        if (fragment.baseVM.isOwner.value == true) {
            val context = fragment.context
            val userId = fragment.liveRoomInfo?.ownerUser?.userId
            val name = fragment.liveRoomInfo?.name
            val map = AnalyticsUtil.buildAnchorParams(
                userId,
                name,
                4
            )
            val dwa = parent.owner.result.dwa
            map["Um_SendText"] = dwa
            AnalyticsUtil.reportMapWithKey(context, map, "Um_Key_SendMsg")
        } else {
            AnalyticsUtil.reportMapEvent(
                fragment.context,
                AnalyticsUtil.buildLiveParams(
                    LoginContext.instance.authToken, parent.owner.parent.owner.roomId, 0,
                    "5"
                ).run {
                    put("Um_Text", parent.owner.result.dwa)
                    put("Um_TextMode", "1")
                    this
                },
                "Um_key_Speak"
            )
        }
        install.sdk.api.InstallEntry.reportEffectPoint("effect_message", 1L)
    }
}
