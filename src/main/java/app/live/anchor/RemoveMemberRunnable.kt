/*
 * Success step for manager removal: the member is removed from the list adapter first, then a
 * success toast is shown.
 */
package app.live.anchor

import ai.obneren.yogo.ui.bean.RoomMember
import app.common.AppUtils
import app.live.complain.RoomMemberAdapter
import io.reactivex.functions.Action

internal class RemoveMemberRunnable(
    private val presenter: RoomMemberAdapter,
    private val member: RoomMember
) : Action {

    override fun run() {
        presenter.removeItem(member)
        AppUtils.showToast("取消成功")
    }
}
