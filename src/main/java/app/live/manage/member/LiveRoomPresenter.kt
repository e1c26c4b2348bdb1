package app.live.manage.member

import ai.obneren.yogo.modal.live.TimeOption
import ai.obneren.yogo.ui.bean.RoomMember
import app.api.HttpClientManager
import app.api.ResultDataMapper
import app.api.UserRepository
import app.api.service.ChatRoomApi
import app.base.BasePresenter
import app.common.AppUtils
import app.http.ResultTransformer
import app.liveroom.mic.MicSeatManager

/**
 * Room management requests; each one is registered through addSubscription with the observer it is
 * given.
 */
open class LiveRoomPresenter<V : RoomManageView> : BasePresenter<V>() {

    fun loadRoomMembers(roomId: String) {
        val m = ChatRoomApi.getRepository().loadRoomMembers(roomId, 1, 1, 3)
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

    fun dismissChatRoom(roomId: String, onResult: p.b.f0.a_2) {
        val repository = ChatRoomApi.getRepository()
        val map = o.c.a.a.a_2.b("chatRoomId", roomId)
        val service = repository.service
        // Common parameters are added to the same map after the room id and before the request is
        // built.
        HttpClientManager.addCommonParams(map)
        addSubscription(
            service.dismissChatRoom(map)
                .a { it.toCompletable() }.a {
                    ChatRoomApi.onChatRoomDismissed(roomId)
                },
            onResult
        )
    }

    fun getMemberInfo(roomId: String, userId: String, onResult: p.b.f0.c<RoomMember>) {
        val repository = ChatRoomApi.getRepository()
        val map = o.c.a.a.a_2.a("chatRoomId", roomId, "userId", userId)
        val service = repository.service
        HttpClientManager.addCommonParams(map)
        val request = service.getMemberInfo(map)
        addSubscription(
            o.c.a.a.a_2.a(ResultTransformer(), request)
                .b(ResultDataMapper()),
            onResult
        )
    }

    fun unmuteMember(roomId: String, userId: String, onResult: p.b.f0.a_2) {
        addSubscription(
            ChatRoomApi.getRepository().unmuteMember(roomId, userId),
            onResult
        )
    }

    /**
     * shareType 0 to 3 picks the view callback; any other value leaves the id unused. Errors only
     * show a toast.
     */
    fun getShareId(userId: String, shareType: Int) {
        addSubscription(o.c.a.a.a_2.a(UserRepository.getGroupSetting(3, userId)),
            object : p.b.f0.c<String>() {
                override fun a(shareId: String) {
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
    fun quitChatRoom(roomId: String, onResult: p.b.f0.a_2) {
        addSubscription(
            MicSeatManager.quitChatRoom(roomId),
            onResult
        )
    }

    /**
     * Requests options by type and unwraps them with the same transformer and mapper as
     * getMemberInfo.
     */
    fun getTimeOptions(type: String, onResult: p.b.f0.c<List<TimeOption>>) {
        val repository = ChatRoomApi.getRepository()
        val map = o.c.a.a.a_2.b("type", type)
        val service = repository.service
        HttpClientManager.addCommonParams(map)
        val request = service.getTimeOptions(map)
        addSubscription(
            o.c.a.a.a_2.a(ResultTransformer(), request)
                .b(ResultDataMapper()),
            onResult
        )
    }

    /**
     * duration is passed through unchanged; its unit and range are not checked here.
     */
    fun muteMember(roomId: String, userId: String, duration: Int, onResult: p.b.f0.a_2) {
        addSubscription(
            ChatRoomApi.getRepository().muteMember(roomId, userId, duration),
            onResult
        )
    }

    fun kickMember(roomId: String, userId: String, onResult: p.b.f0.a_2) {
        addSubscription(
            ChatRoomApi.getRepository().kickMember(roomId, userId),
            onResult
        )
    }

    /**
     * includeAll requests all members; otherwise only managers are requested, and that result also
     * goes through ChatRoomApi.mapToRoomMembers.
     */
    fun getRoomMemberList(roomId: String, includeAll: Boolean, onResult: p.b.f0.c<List<RoomMember>>) {
        val repository = ChatRoomApi.getRepository()
        val map = o.c.a.a.a_2.b("chatRoomId", roomId)
        addSubscription(
            if (includeAll) {
                val service = repository.service
                HttpClientManager.addCommonParams(map)
                o.c.a.a.a_2.a(o.c.a.a.a_2.a(ResultTransformer(), service.getAllRoomMembers(map)))
            } else {
                val service = repository.service
                HttpClientManager.addCommonParams(map)
                o.c.a.a.a_2.a(o.c.a.a.a_2.a(ResultTransformer(), service.getRoomManagers(map)))
                    .c(ChatRoomApi::mapToRoomMembers)
            },
            onResult
        )
    }
}
