/*
 * Sends a cancel-mic request for one user in a chat room. The parameters are built, passed through
 * the HTTP client manager's wrapParams, then handed to the service.
 */
package app.liveroom.mic

import ai.obneren.network.repository.BaseApiResponse
import ai.obneren.network.repository.Result
import android.util.ArrayMap
import androidx.lifecycle.LiveData
import app.base.livedata.NetworkOnlyResource

class CancelMicResource constructor(
        private val repository: MicRepository,
        private val chatRoomId: String,
        private val userId: String,
        private val status: Int
) : NetworkOnlyResource<BaseApiResponse>() {
    override fun loadData(): LiveData<Result<BaseApiResponse>> {
        val params = ArrayMap<String, Any>().apply {
            put("chatRoomId", chatRoomId)
            put("userId", userId)
            // status is sent as its decimal string, while ApplyMicResource sends seq as an Int.
            put("status", status.toString())
        }
        repository.httpClientManager.wrapParams(params)
        return repository.microActionService.cancelMic(params)
    }
}
