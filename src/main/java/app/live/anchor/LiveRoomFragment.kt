package app.live.anchor

import ai.obneren.yogo.modal.live.LiveOnlineResult
import ai.obneren.yogo.ui.bean.LiveOfflineResult
import app.live.manage.member.RoomManageView
import p.b.f0.c

/**
 * View contract that exposes observers for go-online and go-offline results. Either observer may
 * be null.
 */
interface LiveRoomFragment : RoomManageView {
    fun observeOnlineResult(): c<LiveOnlineResult?>?
    fun observeOfflineResult(): c<LiveOfflineResult?>?
}
