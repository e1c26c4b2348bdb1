/*
 * Handles the outcome of the permission request made before going live. A denial only shows a
 * toast. A grant builds a map that holds the fragment's room id under chatRoomId and signs it. It
 * then gets the go-online observable from the chat room API, wraps it in an HttpRequest and
 * registers it with the fragment's presenter. The result is delivered to the view's online-result
 * observer.
 */
package app.live.anchor

import android.util.ArrayMap
import ai.obneren.yogo.modal.live.LiveOnlineResult
import app.api.HttpClientManager
import app.client.main.data.remote.ChatRoomRepository
import app.api.service.ChatRoomApi
import app.common.AppUtils
import app.http.HttpRequest
import app.http.ResultMapper
import com.hjq.permissions.OnPermissionCallback

internal class MicPermissionCallback(fragment: AnchorLiveFragment) : OnPermissionCallback {
    private val fragment: AnchorLiveFragment
    /**
     * The toast is shown whether or not the denial is permanent, because the never flag is not
     * read.
     */
    override fun onDenied(permissions: List<String>, never: Boolean) {
        AppUtils.showToast("需要录音权限才能上播")
    }

    // Permission granted: request to go on air for this chat room
    override fun onGranted(permissions: List<String>, allNever: Boolean) {
        val presenter = AnchorLiveFragment.presenterOf(fragment)
        val roomId: String = fragment.roomId
        val serviceHolder = ChatRoomRepository.getInstance()
        val map = ArrayMap<String, String>().apply { put("chatRoomId", roomId) }
        val chatRoomApi = serviceHolder.service
        // The map is signed before liveOnline receives it.
        HttpClientManager.instance.signParams(map)
        val liveObservable = chatRoomApi.liveOnline(map)
        val request = HttpRequest<LiveOnlineResult>().setObservable(liveObservable).build<LiveOnlineResult>()
        // The result goes to the view's online-result observer. The cast assumes the view is a
        // AnchorLiveView.
        presenter.addSubscription(
            request,
            (presenter.getView() as AnchorLiveView).liveOnlineObserver()
        )
    }

    init {
        this.fragment = fragment
    }
}
