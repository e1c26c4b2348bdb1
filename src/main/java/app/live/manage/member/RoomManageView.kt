/*
 * Contract for a room management screen: leaving, manager and ban actions, observers that receive
 * members, room info and online count, and sharing a share id to four platforms.
 */
package app.live.manage.member

import ai.obneren.yogo.ui.bean.LiveRoomInfo
import ai.obneren.yogo.ui.bean.RoomMember
import io.reactivex.observers.DisposableObserver

interface RoomManageView {
    fun leaveRoom(roomId: String)

    fun addManager(targetId: String)

    fun removeManager(targetId: String)

    fun banUser(userId: String)

    fun getRoomMembers(): DisposableObserver<List<RoomMember>>

    fun liveRoomInfoObserver(): DisposableObserver<LiveRoomInfo>

    fun getOnlineCount(): DisposableObserver<Int>

    fun shareToWechat(shareId: String)

    fun shareToMoments(shareId: String)

    fun shareToQQ(shareId: String)

    fun shareToWeibo(shareId: String)
}
