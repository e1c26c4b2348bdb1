/*
 * Runs after a mute succeeds: it confirms with a toast, closes the ban dialog, reports two
 * analytics events and marks the member muted in the managers LiveData.
 */
package app.live.manage.member

import app.common.AppUtils
import app.core.LoginContext
import app.chat.util.AnalyticsUtil
import app.ui.dialog.BaseDialogFragment
import io.reactivex.functions.Action

class BanUserAction(private val outer: BanDialogConfirmLambda, private val dialog: BaseDialogFragment) : Action {
    override fun run() {
        AppUtils.showToast("禁言成功")
        dialog.dismiss()
        val mContext = outer.outer.fragment.context
        // The first event is built from the room owner's id and name with type 5; the owner id is
        // also the executor when it is present.
        var property: HashMap<String, String> = AnalyticsUtil.buildAnchorParams(outer.outer.fragment.liveRoomInfo?.ownerUser?.userId,
                outer.outer.fragment.liveRoomInfo?.name, 5)
        property["Um_UserID"] = outer.outer.member.userId
        outer.outer.fragment.liveRoomInfo?.ownerUser?.userId?.let {
            property["Um_ExecutorID"] = it
        }
        AnalyticsUtil.reportMapWithKey(mContext, property, "Um_Key_Baned")
        val mContext2 = outer.outer.fragment.context
        // The variable is reused for a new map that describes the banned member, with the
        // logged-in user as executor.
        property = AnalyticsUtil.buildLiveParams(outer.outer.member.userId, outer.outer.fragment.roomId, 0, "2")
        property["Um_ExecutorID"] = LoginContext.instance.userId
        AnalyticsUtil.reportKeyedEvent(mContext2, property, "Um_key_BeBanned")
        with(outer.outer.fragment.managerVM.managers) {
            val userId = outer.outer.member.userId
            // apply changes the shared member object itself; the posted map then holds only this
            // one member, keyed by user id.
            val roomMember = outer.outer.member.apply { isMute = true }
            postValue(mapOf(userId to roomMember))
        }
    }
}
