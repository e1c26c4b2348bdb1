package app.live.manage.member

import ai.obneren.yogo.ui.bean.RoomMember

/**
 * What the member card's callbacks act on: the room fragment, its room id and the shown member.
 */
class MemberActionContext(val fragment: BaseLiveRoomFragment<*>, val roomId: String, val member: RoomMember)
