package app.live.manage.member

import ai.obneren.yogo.ui.bean.RoomMember

/**
 * The room fragment and the member that the mute duration dialog acts on.
 */
class BanMenuContext(val fragment: BaseLiveRoomFragment<*>, val member: RoomMember)
