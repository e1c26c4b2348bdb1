package app.live.audience

import ai.obneren.yogo.ui.bean.BaseRoomInfo
import app.api.service.RoomType
import app.client.main.data.remote.ChatRoomRepository
import app.live.manage.member.LiveRoomPresenter
import io.reactivex.observers.DisposableObserver

/**
 * Audience-only requests on top of LiveRoomPresenter: rooms to recommend when a live ends.
 */
class AudiencePresenter : LiveRoomPresenter<AudienceRoomView>() {

    /**
     * Live rooms recommended after this one; an answer without a list gives an empty list.
     */
    fun loadRecommendRooms(roomId: String, observer: DisposableObserver<List<BaseRoomInfo>>) {
        addSubscription(
            ChatRoomRepository.getInstance().getRecommendRooms(roomId, null, RoomType.LIVE_ROOM.code, 1)
                .map { it.list ?: emptyList() },
            observer
        )
    }
}
