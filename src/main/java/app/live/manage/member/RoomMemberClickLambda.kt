/*
 * Ignores the clicked member and calls onMicroSeatClick with 0 and the context's own member and
 * room.
 */
package app.live.manage.member

import ai.obneren.yogo.ui.bean.RoomMember

class RoomMemberClickLambda(private val outer: MemberActionContext) : (RoomMember) -> Unit {
    override fun invoke(member: RoomMember) {
        outer.fragment.onMicroSeatClick(0, outer.member, outer.roomId)
    }
}
