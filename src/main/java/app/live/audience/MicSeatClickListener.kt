package app.live.audience

import android.view.View

/**
 * The record button opens the voice message input of the room.
 */
class MicSeatClickListener(private val owner: AudienceRoomFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.showVoiceDialog()
    }
}
