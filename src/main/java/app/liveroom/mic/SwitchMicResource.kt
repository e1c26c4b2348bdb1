package app.liveroom.mic

import ai.obneren.network.repository.BaseApiResponse
import ai.obneren.network.repository.Result
import android.util.ArrayMap
import androidx.lifecycle.LiveData
import app.base.livedata.NetworkOnlyResource

class SwitchMicResource constructor(
        private val repository: MicRepository,
        private val chatRoomId: String,
        private val type: Int,
        private val roleTag: Int
) : NetworkOnlyResource<BaseApiResponse>() {

    override fun loadData(): LiveData<Result<BaseApiResponse>> {
        val params = ArrayMap<String, Any>().apply {
            put("chatRoomId", chatRoomId)
            // type is 1 when the mic is switched on and 0 when off, sent as an Int, while roleTag
            // is sent as a string.
            put("type", type)
            put("roleTag", roleTag.toString())
        }

        repository.httpClientManager.wrapParams(params)

        return repository.microActionService.switchMic(params)
    }
}
