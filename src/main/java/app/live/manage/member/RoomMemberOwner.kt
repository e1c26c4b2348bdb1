package app.live.manage.member

/**
 * The room fragment and room id that the add-friend and mic-invite callbacks act on.
 */
class RoomMemberOwner(val fragment: BaseLiveRoomFragment<*>, val roomId: String)
