package app.live.audience

import app.live.manage.member.RoomManageView

/**
 * View contract of the audience room. The presenter reports through the observers each call is
 * given, so nothing is added to RoomManageView.
 */
interface AudienceRoomView : RoomManageView
