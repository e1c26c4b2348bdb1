/*
 * Presenter for live-room management. Each method builds a request, mostly through
 * ChatRoomRepository or its Retrofit service, and passes it with an observer to addSubscription
 * from BasePresenter. Requests sent straight to a service first get HttpClientManager's common
 * params added to the ArrayMap. Results go either to the observer the caller supplies or to
 * observers the attached view exposes, so those methods need a view attached. Server results are
 * unwrapped with ResultTransformer or ResponseTransformer, or turned into Completables with
 * toCompletable when only success matters.
 */
package app.live.manage.member

import android.util.ArrayMap
import ai.obneren.yogo.modal.live.TimeOption
import ai.obneren.yogo.ui.bean.RoomMember
import app.api.HttpClientManager
import app.api.service.ChatRoomApi2
import app.api.UserRepository
import app.api.service.ChatRoomApi
import app.client.main.data.remote.ChatRoomRepository
import app.base.BasePresenter
import app.common.AppUtils
import app.http.ResultTransformer
import app.liveroom.mic.MicSeatManager
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableObserver
import app.http.ResponseTransformer
import app.model.sensitive.SensitiveType
import app.settings.item.CallbackObserver
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

open class LiveRoomPresenter<V : RoomManageView> : BasePresenter<V>() {

    /**
     * Fetches members with the fixed arguments 1, 1, 3 and delivers them to the view's
     * getRoomMembers observer, so the view must already be attached.
     */
    fun loadRoomMembers(roomId: String) {
        val m = ChatRoomRepository.getInstance().getRoomMembers(roomId, 1, 1, 3)
        val members = view.getRoomMembers()
        addSubscription(m, members)
    }

    override fun attachView(view: Any?) {
        super.attachView(view)
    }

    override fun detachView() {
        super.detachView()
    }

    override fun initData() {

    }

    /**
     * Each response becomes a Completable, and doOnComplete runs
     * ChatRoomRepository.onChatRoomDismissed before onResult sees completion. An error skips that
     * step.
     */
    fun dismissChatRoom(roomId: String, onResult: DisposableCompletableObserver) {
        val repository = ChatRoomRepository.getInstance()
        val map = ArrayMap<String, String>().apply { put("chatRoomId", roomId) }
        val service = repository.service
        // Runs on the same map before the request is built from it.
        HttpClientManager.instance.addCommonParams(map)
        addSubscription(
            service.dismissChatRoom(map)
                .flatMapCompletable { it.toCompletable() }.doOnComplete {
                    ChatRoomRepository.onChatRoomDismissed(roomId)
                },
            onResult
        )
    }

    /**
     * The service result is unwrapped by ResultTransformer and then converted with toObservable so
     * it fits the DisposableObserver.
     */
    fun getMemberInfo(roomId: String, userId: String, onResult: DisposableObserver<RoomMember>) {
        val repository = ChatRoomRepository.getInstance()
        val map = ArrayMap<String, String>().apply { put("chatRoomId", roomId); put("userId", userId) }
        val service = repository.service
        HttpClientManager.instance.addCommonParams(map)
        val request = service.getMemberInfo(map)
        addSubscription(
            request.compose(ResultTransformer())
                .toObservable(),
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
     * Fetches a share id through getGroupSetting(3, userId) and routes it by shareType: 0 WeChat,
     * 1 Moments, 2 QQ, 3 Weibo. Any other value drops the id silently. A failure shows a toast,
     * and onNext needs the view to be attached.
     */
    fun getShareId(userId: String, shareType: Int) {
        addSubscription(UserRepository.INSTANCE.getGroupSetting(3, userId).toObservable(),
            object : DisposableObserver<String>() {
                override fun onNext(shareId: String) {
                    when (shareType) {
                        3 -> view.shareToWeibo(shareId)
                        2 -> view.shareToQQ(shareId)
                        1 -> view.shareToMoments(shareId)
                        0 -> view.shareToWechat(shareId)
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
     * Quits the chat room through the chat room repository.
     */
    fun quitChatRoom(roomId: String, onResult: DisposableCompletableObserver) {
        // The stream comes from RxRongIM.quitChatRoom; no ChatRoomRepository or Retrofit call is
        // made here.
        addSubscription(
            app.chat.util.RxRongIM.quitChatRoom(roomId), // the IM chat room joined with the room, then the room
            onResult
        )
    }

    /**
     * type is sent as given, together with the common params, and the list is unwrapped the same
     * way as in getMemberInfo.
     */
    fun getTimeOptions(type: String, onResult: DisposableObserver<List<TimeOption>>) {
        val repository = ChatRoomRepository.getInstance()
        val map = ArrayMap<String, String>().apply { put("type", type) }
        val service = repository.service
        HttpClientManager.instance.addCommonParams(map)
        val request = service.getTimeOptions(map)
        addSubscription(
            request.compose(ResultTransformer())
                .toObservable(),
            onResult
        )
    }

    /**
     * duration is passed to the repository unchanged; nothing here checks it.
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
     * includeAll picks the endpoint. The full member list arrives as RoomMember already, but the
     * manager list needs ChatRoomRepository.mapToRoomMembers to become the List<RoomMember> that
     * onResult expects.
     */
    fun getRoomMemberList(roomId: String, includeAll: Boolean, onResult: DisposableObserver<List<RoomMember>>) {
        val repository = ChatRoomRepository.getInstance()
        val map = ArrayMap<String, String>().apply { put("chatRoomId", roomId) }
        addSubscription(
            if (includeAll) {
                val service = repository.service
                HttpClientManager.instance.addCommonParams(map)
                service.getAllRoomMembers(map).compose(ResultTransformer()).toObservable()
            } else {
                val service = repository.service
                HttpClientManager.instance.addCommonParams(map)
                service.getRoomManagers(map).compose(ResultTransformer()).toObservable()
                    .map(ChatRoomRepository::mapToRoomMembers)
            },
            onResult
        )
    }

    /**
     * Unlike the other calls, this creates a ChatRoomApi2 service from the shared Retrofit
     * instance on every call instead of using the repository's service.
     */
    fun subscribeRoom(roomId: String, onResult: DisposableCompletableObserver) {
        val map = ArrayMap<String, String>().apply { put("chatRoomId", roomId) }
        HttpClientManager.instance.addCommonParams(map)
        val service = HttpClientManager.instance.retrofit.create(ChatRoomApi2::class.java)
        addSubscription(service.collectRoom(map).flatMapCompletable { it.toCompletable() }, onResult)
    }

    /**
     * The online member count goes to the view's getOnlineCount observer.
     */
    fun loadOnlineMemberCount(roomId: String) {
        // The count is the size of the list that getRoomMembers returns for the fixed arguments 1,
        // 1, 100. It is not a separate total from the server.
        addSubscription(
            ChatRoomRepository.getInstance().getRoomMembers(roomId, 1, 1, 100).map { it.size },
            view.getOnlineCount()
        )
    }

    /**
     * The room info goes to the view's liveRoomInfoObserver.
     */
    fun fetchLiveRoomInfo(roomId: String) {
        addSubscription(ChatRoomRepository.getInstance().getRoomInfo(roomId), view.liveRoomInfoObserver())
    }

    fun rejoinRoom(roomId: String, onResult: DisposableCompletableObserver) {
        // ignoreElements drops the join result, so only completion or error reaches onResult. null
        // is passed as the second join argument.
        addSubscription(ChatRoomRepository.getInstance().joinRoom(roomId, null).ignoreElements(), onResult)
    }

    /**
     * role 2 makes the member a manager, 3 a plain member again.
     */
    fun setMemberState(roomId: String, userId: String, role: Int, onResult: DisposableCompletableObserver) {
        // Role values other than 2 and 3 go to the repository unchecked.
        addSubscription(ChatRoomRepository.getInstance().updateMemberRole(roomId, userId, role), onResult)
    }

    fun addManager(roomId: String, userId: String) {
        // Unlike its siblings, this takes no observer. Success shows a toast, and failure shows a
        // toast with the error message appended.
        setMemberState(roomId, userId, 2, CallbackObserver(Action { AppUtils.showToast("添加成功") }, Consumer { AppUtils.showToast("添加失败" + it.message) }))
    }

    fun removeManager(roomId: String, userId: String, onResult: DisposableCompletableObserver) {
        setMemberState(roomId, userId, 3, onResult)
    }

    fun removeFromMicrophone(roomId: String, userId: String, onResult: DisposableCompletableObserver) {
        addSubscription(ChatRoomRepository.getInstance().downMicrophone(roomId, userId), onResult)
    }

    /**
     * Sends a text message to the chat room; the sent message goes to onResult.
     */
    fun sendTextMessage(roomId: String, text: String, onResult: DisposableObserver<Message>) {
        // CreateTextMessageMapper returns an Observable in every branch, so this cast holds at
        // runtime, but the element type goes unchecked. An empty roomId arrives as an error in
        // onResult.
        @Suppress("UNCHECKED_CAST")
        addSubscription(CreateTextMessageMapper(roomId).apply(TextMessage.obtain(text)) as Observable<Message>, onResult)
    }

    /**
     * Reports a user (type 1) or room; the category's position is sent as complainCateId.
     */
    fun complain(id: String, category: SensitiveType, type: Int, onResult: DisposableCompletableObserver) {
        // The ordinal is used, so reordering the SensitiveType constants changes the
        // complainCateId that is sent. contentEvidence is sent empty.
        val params = ArrayMap<String, Any>()
        params["complainBizId"] = id
        params["complainBizType"] = type.toString()
        params["complainCateId"] = category.ordinal.toString()
        params["contentEvidence"] = ""
        val service = UserRepository.INSTANCE.service
        addSubscription(
            service.complainContact(UserRepository.buildImageParts(emptyList(), "pictureEvidence"), HttpClientManager.instance.toRequestBodies(params))
                .compose(ResponseTransformer()).ignoreElement(),
            onResult
        )
    }
}
