package app.live.audience

import app.util.MediaUtils
import io.reactivex.functions.Consumer

/**
 * One tick of the mute countdown: shows the time left, and one second after the last tick ends
 * the mute.
 */
class MuteCountdownConsumer(private val owner: AudienceRoomFragment, private val countdownSeconds: Int) : Consumer<Long> {
    override fun accept(tick: Long) {
        val left = countdownSeconds - tick
        owner.bottomBarBinding.tvMuteSecond.text = MediaUtils.formatDurationHms(left)
        if (left <= 1) {
            owner.bottomBarBinding.root.postDelayed({ owner.updateMuteCountdown(0) }, 1000L)
        }
    }
}
