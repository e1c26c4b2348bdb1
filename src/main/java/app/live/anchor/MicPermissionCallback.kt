package app.live.anchor

import ai.obneren.yogo.modal.live.LiveOnlineResult
import app.api.HttpClientManager
import app.api.service.ApiServices
import app.api.service.ChatRoomApi
import app.common.AppUtils
import app.http.HttpRequest
import o.c.a.a.a_2
import o.k.a.d

internal class MicPermissionCallback(fragment: AnchorLiveFragment) : d {
    private val fragment: AnchorLiveFragment
    /**
     * On denial, only a toast is shown and no go-online request is sent.
     */
    override fun a(permissions: List<String>, never: Boolean) {
        AppUtils.showToast("需要录音权限才能上播")
    }

    // Permission granted: request to go on air for this chat room
    override fun b(permissions: List<String>, allNever: Boolean) {
        val presenter = AnchorLiveFragment.presenterOf(fragment)
        val roomId: String = fragment.roomId
        val serviceHolder = ApiServices.getHolder()
        val map = a_2.b("chatRoomId", roomId)
        val chatRoomApi = serviceHolder.api as ChatRoomApi
        // The map is signed before liveOnline receives it, so the request carries the signed
        // params.
        HttpClientManager.instance.signParams(map)
        val liveObservable = chatRoomApi.liveOnline(map)
        val request = a_2.a(a_2.a(HttpRequest<LiveOnlineResult>(), liveObservable))
        // The result goes to the view's online-result observer. The cast assumes the view is a
        // LiveRoomFragment.
        presenter.addSubscription(
            request,
            (presenter.getView() as LiveRoomFragment).observeOnlineResult()
        )
    }

    init {
        this.fragment = fragment
    }
}
