package app.live.manage.member

import android.util.ArrayMap
import ai.obneren.yogo.modal.live.TimeOption
import ai.obneren.yogo.ui.bean.RoomMember
import app.api.HttpClientManager
import app.api.ResultDataMapper
import app.api.UserRepository
import app.api.service.ChatRoomApi
import app.client.main.data.remote.ChatRoomRepository
import app.base.BasePresenter
import app.common.AppUtils
import app.http.ResultTransformer
import app.liveroom.mic.MicSeatManager
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableObserver

/**
 * Room management requests; each one is registered through addSubscription with the observer it is
 * given.
 */
open class LiveRoomPresenter<V : RoomManageView> : BasePresenter<V>() {

    fun loadRoomMembers(roomId: String) {
        val m = ChatRoomRepository.getInstance().getRoomMembers(roomId, 1, 1, 3)
        // The view's observer is read when the call is made, so results go to the observer present
        // at that moment.
        val members = view.roomMembers
        addSubscription(m, members)
    }

    override fun attachView(view: V) {
        super.attachView(view)
    }

    override fun detachView() {
        super.detachView()
    }

    override fun initData() {

    }

    fun dismissChatRoom(roomId: String, onResult: DisposableCompletableObserver) {
        val repository = ChatRoomRepository.getInstance()
        val map = ArrayMap<String, String>().apply { put("chatRoomId", roomId) }
        val service = repository.service
        // Common parameters are added to the same map after the room id and before the request is
        // built.
        HttpClientManager.addCommonParams(map)
        addSubscription(
            service.dismissChatRoom(map)
                .flatMapCompletable { it.toCompletable() }.doOnComplete {
                    ChatRoomRepository.onChatRoomDismissed(roomId)
                },
            onResult
        )
    }

    fun getMemberInfo(roomId: String, userId: String, onResult: DisposableObserver<RoomMember>) {
        val repository = ChatRoomRepository.getInstance()
        val map = ArrayMap<String, String>().apply { put("chatRoomId", roomId); put("userId", userId) }
        val service = repository.service
        HttpClientManager.addCommonParams(map)
        val request = service.getMemberInfo(map)
        addSubscription(
            request.compose(ResultTransformer())
                .flatMapObservable(ResultDataMapper()),
            onResult
        )
    }

    fun unmuteMember(roomId: String, userId: String, onResult: DisposableCompletableObserver) {
        addSubscription(
            ChatRoomRepository.getInstance().unmuteMember(roomId, userId),
            onResult
        )
    }

    /**
     * shareType 0 to 3 picks the view callback; any other value leaves the id unused. Errors only
     * show a toast.
     */
    fun getShareId(userId: String, shareType: Int) {
        addSubscription(UserRepository.getGroupSetting(3, userId).toObservable(),
            object : DisposableObserver<String>() {
                override fun onNext(shareId: String) {
                    when (shareType) {
                        3 -> view.onShareIdForType3(shareId)
                        2 -> view.onShareIdForType2(shareId)
                        1 -> view.onShareIdForType1(shareId)
                        0 -> view.onShareIdForType0(shareId)
                        else -> {}
                    }
                }

                override fun onError(e: Throwable) {
                    AppUtils.showToast("获取ShareId失败!")
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Quitting goes through MicSeatManager, not the chat room repository.
     */
    fun quitChatRoom(roomId: String, onResult: DisposableCompletableObserver) {
        addSubscription(
            MicSeatManager.quitChatRoom(roomId),
            onResult
        )
    }

    /**
     * Requests options by type and unwraps them with the same transformer and mapper as
     * getMemberInfo.
     */
    fun getTimeOptions(type: String, onResult: DisposableObserver<List<TimeOption>>) {
        val repository = ChatRoomRepository.getInstance()
        val map = ArrayMap<String, String>().apply { put("type", type) }
        val service = repository.service
        HttpClientManager.addCommonParams(map)
        val request = service.getTimeOptions(map)
        addSubscription(
            request.compose(ResultTransformer())
                .flatMapObservable(ResultDataMapper()),
            onResult
        )
    }

    /**
     * duration is passed through unchanged; its unit and range are not checked here.
     */
    fun muteMember(roomId: String, userId: String, duration: Int, onResult: DisposableCompletableObserver) {
        addSubscription(
            ChatRoomRepository.getInstance().muteMember(roomId, userId, duration),
            onResult
        )
    }

    fun kickMember(roomId: String, userId: String, onResult: DisposableCompletableObserver) {
        addSubscription(
            ChatRoomRepository.getInstance().kickMember(roomId, userId),
            onResult
        )
    }

    /**
     * includeAll requests all members; otherwise only managers are requested, and that result also
     * goes through ChatRoomApi.mapToRoomMembers.
     */
    fun getRoomMemberList(roomId: String, includeAll: Boolean, onResult: DisposableObserver<List<RoomMember>>) {
        val repository = ChatRoomRepository.getInstance()
        val map = ArrayMap<String, String>().apply { put("chatRoomId", roomId) }
        addSubscription(
            if (includeAll) {
                val service = repository.service
                HttpClientManager.addCommonParams(map)
                service.getAllRoomMembers(map).compose(ResultTransformer()).toObservable()
            } else {
                val service = repository.service
                HttpClientManager.addCommonParams(map)
                service.getRoomManagers(map).compose(ResultTransformer()).toObservable()
                    .map(ChatRoomRepository::mapToRoomMembers)
            },
            onResult
        )
    }
}
