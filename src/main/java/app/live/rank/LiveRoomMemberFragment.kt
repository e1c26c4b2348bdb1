/*
 * Shows the room member bottom dialog, whose LiveRoomMemberList pager gets a four-page
 * RankPagerAdapter for this room and opens on selectedIndex. The room id is kept in the fragment
 * arguments, so an instance recreated through the no-argument constructor still finds it. The
 * secondary constructor only writes the id into those arguments.
 */
package app.live.rank

import ai.obneren.yogo.R
import ai.obneren.yogo.view.live.memberlist.LiveRoomMemberList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.dialog.BottomDialog

/**
 * LiveRoomMemberFragment
 *
 * @description: 直播间成员
 */
class LiveRoomMemberFragment() : BottomDialog() {
    /**
     * 直播间ID, kept in the arguments so that a recreated dialog has it again
     */
    var roomId: String?
        get() = arguments?.getString("CHAT_ROOM_ID")
        set(value) { arguments = (arguments ?: Bundle()).apply { putString("CHAT_ROOM_ID", value) } }

    /**
     * 选中的index
     */
    var selectedIndex: Int = 0

    /**
     * Opens the member list of this room.
     */
    constructor(roomId: String?) : this() {
        this.roomId = roomId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        // roomId!! throws if no id reached the arguments, either through the constructor or
        // through the setter.
        view.findViewById<LiveRoomMemberList>(R.id.live_room_member_list).let { liveRoomMemberList ->
            liveRoomMemberList.setViewPagerAdapter(RankPagerAdapter(childFragmentManager, roomId!!))
            // selectedIndex is a plain field and is not stored in the arguments, so a recreated
            // dialog opens on page 0.
            liveRoomMemberList.viewPager.currentItem = selectedIndex
        }
        return view
    }

    override fun getContentLayoutId(): Int {
        return R.layout.live_dialog_room_member
    }

    override fun isOutsideTouchDismissible() = true

    override fun getMaskColor() = 0

}
