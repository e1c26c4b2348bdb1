/*
 * This is the success action for a member removal: it drops the member from the adapter list, then
 * shows a success toast.
 */
package app.live.manage.member

import ai.obneren.yogo.ui.bean.RoomMember
import app.common.AppUtils
import app.live.complain.RoomMemberManageAdapter
import io.reactivex.functions.Action

/**
 * Will remove the current member from the list
 */
class RemoveMemberAction(private val controller: RoomMemberManageAdapter, private val member: RoomMember) : Action {
    override fun run() {
        controller.removeItem(member)
        AppUtils.showToast("解除成功")
    }
}
