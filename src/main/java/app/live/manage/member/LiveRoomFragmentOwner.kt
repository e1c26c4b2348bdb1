package app.live.manage.member

/**
 * The room fragment that a sent text message is reported for.
 */
class LiveRoomFragmentOwner(val fragment: BaseLiveRoomFragment<*>)
