/*
 * Builds the invite-reply request for a chat room, passes the parameters through wrapParams, then
 * returns the service's LiveData.
 */
package app.liveroom.mic

import ai.obneren.network.repository.BaseApiResponse
import ai.obneren.network.repository.Result
import android.util.ArrayMap
import androidx.lifecycle.LiveData
import app.base.livedata.NetworkOnlyResource

class ReplyInviteResource constructor(
        private val repository: MicRepository,
        private val chatRoomId: String?,
        private val reply: String
) : NetworkOnlyResource<BaseApiResponse>() {

    override fun loadData(): LiveData<Result<BaseApiResponse>> {
        val params = ArrayMap<String, Any>().apply {
            // chatRoomId may be null and is put into the map as it is. The reply is sent under the
            // key "result".
            put("chatRoomId", chatRoomId)
            put("result", reply)
        }

        repository.httpClientManager.wrapParams(params)

        return repository.microActionService.replyInvite(params)
    }
}
