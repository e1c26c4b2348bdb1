package app.live.manage.member

/**
 * The room fragment and the reported user id that a finished complaint is reported for.
 */
class LiveRoomOwner(val fragment: BaseLiveRoomFragment<*>, val accusedId: String)
