package app.live.audience

import android.view.View

/**
 * The mic button applies for any free seat; requestMicSeat turns away users already on the mic or
 * waiting for an answer.
 */
class ApplyMicClickListener(private val owner: AudienceRoomFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.requestMicSeat(null, owner.roomId)
    }
}
