/*
 * Runs after a kick succeeds: it closes the duration dialog, then sends two analytics events built
 * from the menu's room fragment and target member.
 */
package app.live.manage.member

import app.chat.util.AnalyticsUtil
import app.core.LoginContext
import app.ui.dialog.BaseDialogFragment
import io.reactivex.functions.Action

class KickUserAction(
        private val owner: KickTimeSelectedHandler,
        private val dialog: BaseDialogFragment
) : Action {


    override fun run() {
        // The dialog is dismissed first, so it closes even if building the analytics maps later
        // fails.
        dialog.dismiss()
        val menuListener = owner.owner.menuListener
        val fragment = menuListener.fragment
        val value = AnalyticsUtil.buildAnchorParams(fragment.liveRoomInfo?.ownerUser?.userId, fragment.liveRoomInfo?.name, 5)
        value["Um_UserID"] = menuListener.member.userId
        // The executor ID is added only when the room owner's ID is known; otherwise the ejected
        // event goes out without it.
        fragment.liveRoomInfo?.ownerUser?.userId?.let {
            value["Um_ExecutorID"] = it
        }
        AnalyticsUtil.reportMapWithKey(fragment.context, value, "Um_Key_Ejected")
        val valueEject = AnalyticsUtil.buildLiveParams(menuListener.member.userId, menuListener.fragment.roomId, 0, "2")
        // Unlike the ejected event, which names the room owner as executor, this one names the
        // logged-in user.
        valueEject["Um_ExecutorID"] = LoginContext.instance.userId
        AnalyticsUtil.reportMapEvent(fragment.context, valueEject, "Um_key_BeEjected")
    }
}
