package app.live.anchor

import app.live.manage.member.LiveRoomPresenter

/**
 * Adds nothing of its own. It binds LiveRoomPresenter to the LiveRoomFragment view type.
 */
class AnchorLivePresenter : LiveRoomPresenter<LiveRoomFragment>()
