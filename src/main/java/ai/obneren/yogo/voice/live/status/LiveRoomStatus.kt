package ai.obneren.yogo.voice.live.status

import androidx.lifecycle.MutableLiveData
import app.liveroom.mic.MicSeatManager

/**
 * 当前用户在直播间的麦位状态：2 未上麦，3 在麦上，4 已下麦（与 MicSeatManager.seatStatus 是同一份）
 */
object LiveRoomStatus {
    val status: MutableLiveData<Int>
        get() = MicSeatManager.seatStatus
}
