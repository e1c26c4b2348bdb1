package app.live.anchor

import app.live.manage.member.LiveRoomPresenter

/**
 * Adds nothing of its own. It binds LiveRoomPresenter to the AnchorLiveView view type.
 */
class AnchorLivePresenter : LiveRoomPresenter<AnchorLiveView>()
