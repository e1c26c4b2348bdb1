/*
 * Works like MemberListClickListener, but the dialog opens with selectedIndex 3. Each click
 * replaces the owner's stored dialog with a new instance.
 */
package app.live.manage.member

import android.view.View
import app.live.rank.LiveRoomMemberFragment

internal class MemberListModeClickListener(private val owner: BaseLiveRoomFragment<*>): View.OnClickListener {

	override fun onClick(v: View) {
        val roomId = owner.roomId
        owner.liveRoomMemberListDialog = LiveRoomMemberFragment(null).apply {
            selectedIndex = 3
            this.roomId = roomId
        }
        owner.liveRoomMemberListDialog.show(owner.childFragmentManager, "MEMBER_LIST")
    }
}
