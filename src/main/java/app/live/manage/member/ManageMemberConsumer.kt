/*
 * Builds and shows the bottom action menu for a room member once that member has been loaded,
 * offering mute or unmute, kick and, when allowed, an admin toggle.
 */
package app.live.manage.member

import ai.obneren.yogo.ui.bean.RoomMember
import androidx.core.util.Consumer
import app.core.LoginContext
import app.ui.dialog.BottomMenuDialog

class ManageMemberConsumer(val holder: ManageUserSelectedLambda, val member : RoomMember) : Consumer<RoomMember> {

    override fun accept(loadedMember: RoomMember) {
        // The loaded copy takes the id of the member this consumer was built with, so every later
        // action targets that user.
        loadedMember.userId = member.userId
        val fragment = holder.outer.fragment
        val isMute = loadedMember.isMute
        val isAdmin = fragment.managerVM.isMember(loadedMember.userId) // 是否是管理员
        val mute = if (isMute) "解除禁言" else "禁言"
        val admin = if (isAdmin) "解除管理员" else "设为管理员"
        val items = mutableListOf(mute, "踢出房间")
        // Only the owner (isManager: roleTag 1) is offered the admin toggle; managers see just mute
        // and kick.
        if (fragment.managerVM.isManager(LoginContext.instance.userId)) {
            items.add(admin)
        }
        fragment.requireContext()
        val builder = BottomMenuDialog.MenuParams()
        builder.cancelable = true
        builder.items.clear()
        builder.items.addAll(items)
        // The listener picks the action by comparing the clicked text with these same strings, so
        // they must stay identical to the labels added to items above.
        builder.itemClickListener = ManageMenuListener(fragment, "解除禁言", loadedMember, "禁言", "设为管理员", "解除管理员", "踢出房间")
        val dialog = BottomMenuDialog()
        dialog.params = builder
        dialog.show(fragment.childFragmentManager, "LIVE_MANAGE")
    }
}
