package app.live.manage.member

import ai.obneren.yogo.ui.bean.LiveRoomInfo
import ai.obneren.yogo.ui.bean.RoomMember
import p.b.f0.c

/**
 * Room management operations; user and room ids are plain strings.
 */
interface RoomManageView {
    fun leaveRoom(roomId: String)

    fun addManager(targetId: String)

    fun removeManager(targetId: String)

    fun banUser(userId: String)

    fun getRoomMembers(): c<List<RoomMember>>

    fun getLiveRoomInfo2(): c<LiveRoomInfo>

    fun getOnlineCount(): c<Int>
}
