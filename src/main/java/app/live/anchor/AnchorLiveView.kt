package app.live.anchor

import ai.obneren.yogo.modal.live.LiveOnlineResult
import ai.obneren.yogo.ui.bean.LiveOfflineResult
import app.live.manage.member.RoomManageView
import io.reactivex.observers.DisposableObserver

/**
 * View contract that exposes observers for go-online and go-offline results.
 */
interface AnchorLiveView : RoomManageView {
    fun liveOnlineObserver(): DisposableObserver<LiveOnlineResult>
    fun liveOfflineObserver(): DisposableObserver<LiveOfflineResult>
}
