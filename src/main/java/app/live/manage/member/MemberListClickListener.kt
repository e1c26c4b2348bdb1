/*
 * Click handler that shows a new LiveRoomMemberFragment with selectedIndex 0 for the owner's room
 * and stores it in owner.liveRoomMemberListDialog.
 */
package app.live.manage.member

import android.view.View
import app.live.rank.LiveRoomMemberFragment

internal class MemberListClickListener(private val owner: BaseLiveRoomFragment<*>) : View.OnClickListener {

	override fun onClick(v: View) {
        // This is read first because inside apply, roomId would name the fragment's own field.
        val roomId = owner.roomId
        owner.liveRoomMemberListDialog = LiveRoomMemberFragment(null).apply {
            selectedIndex = 0
            this.roomId = roomId
        }
        owner.liveRoomMemberListDialog.show(owner.childFragmentManager, "MEMBER_LIST")
    }
}
