package app.live.audience

import ai.obneren.yogo.ui.bean.RoomMember
import androidx.core.util.Consumer
import app.liveroom.mic.MicSeatManager

/**
 * Sets the user's own mic status on entering: seat status 0 or 1 means on the mic (3), anything
 * else, or no seat record, means off the mic (2).
 */
object MicStatusConsumer : Consumer<RoomMember> {
    override fun accept(member: RoomMember) {
        val microphone = member.chatLiveMicrophone
        val onMic = microphone != null && (microphone.status == 0 || microphone.status == 1)
        MicSeatManager.seatStatus.postValue(if (onMic) 3 else 2)
    }
}
