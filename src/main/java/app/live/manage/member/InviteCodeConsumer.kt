/*
 * Receives the result code of a microphone invitation sent by InviteMemberFunction: known failure
 * codes show a toast, and code "0" reports an invite analytics event for the member.
 */
package app.live.manage.member

import ai.obneren.yogo.ui.bean.RoomMember
import app.chat.util.AnalyticsUtil
import app.common.AppUtils

/**
 * Shows the result code of a microphone invitation and reports a successful one
 */
class InviteCodeConsumer<T>(private val parent: InviteMemberFunction, private val member: RoomMember) : androidx.core.util.Consumer<T> {
    override fun accept(t: T) {
        // The cast accepts null; null and any code not listed fall through with no toast and no
        // event.
        when (t as String?) {
            "6006" -> AppUtils.showToast("用户已取消")
            "6000" -> AppUtils.showToast("麦位满啦，暂时不能抱人上麦哦")
            "6002" -> AppUtils.showToast("主播未上播")
            "0" -> AnalyticsUtil.reportMapWithKey(parent.parent.fragment.context, AnalyticsUtil.buildAnchorParams(parent.parent.fragment.liveRoomInfo?.ownerUser?.userId, parent.parent.fragment.liveRoomInfo?.name, 3).also { item ->
                item["Um_UserID"] = member.userId
            }, "Um_Key_InviteCall")
            "6001" -> AppUtils.showToast("该用户已不在直播间")
        }
    }
}
