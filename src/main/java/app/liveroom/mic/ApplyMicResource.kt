/*
 * Builds the apply-mic request parameters for one chat room, lets the shared HTTP client manager's
 * wrapParams add to them, then returns the service call's LiveData result.
 */
package app.liveroom.mic

import ai.obneren.network.repository.BaseApiResponse
import ai.obneren.network.repository.Result
import android.util.ArrayMap
import androidx.lifecycle.LiveData
import app.base.livedata.NetworkOnlyResource

class ApplyMicResource constructor(
        private val repository: MicRepository,
        private val chatRoomId: String,
        private val seq: Int?
) : NetworkOnlyResource<BaseApiResponse>() {

    override fun loadData(): LiveData<Result<BaseApiResponse>> {
        val params = ArrayMap<String, Any>().apply {
            put("chatRoomId", chatRoomId)
            // A null seq is left out of the map rather than sent.
            if (seq != null) {
                put("seq", seq)
            }
        }

        repository.httpClientManager.wrapParams(params)

        return repository.microActionService.applyMic(params)
    }
}
