package app.live.manage.member

import ai.obneren.yogo.ui.bean.RoomMember
import app.chooser.AddFriendDialog
import app.ui.dialog.BaseDialogFragment

/**
 * Shows the add friend dialog for the member when the value is false
 */
class AddFriendDialogFunction(private val parent: RoomMemberOwner, private val member: RoomMember) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        // A value that is not Boolean throws ClassCastException; true does nothing.
        if (!(value as Boolean)) {

            //Show a dialog for user to send friend apply
            parent.fragment.apply {
                // The callback keeps the member's userId for analytics after the request succeeds.
                val callback = FriendApplyCallback<BaseDialogFragment, String, String>(this, member.userId)
                val addDialog = AddFriendDialog().also { item ->
                    item.roomId = member.userId
                    item.cancelSubject = null
                    item.sendCallback = callback
                }
                // Shown on the child fragment manager under a fixed tag.
                addDialog.show(childFragmentManager, "LIVE_ADD_FRIEND")

            }
        }
    }
}
