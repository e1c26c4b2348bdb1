package app.live.manage.member

/**
 * The room fragment whose mic state machine a recording menu choice is sent to.
 */
class MuteMenuListener(val fragment: BaseLiveRoomFragment<*>)
