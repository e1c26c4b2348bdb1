package app.live.audience

import android.view.View

/**
 * The record button opens the voice message input of the room.
 */
class VoiceInputClickListener(private val owner: AudienceRoomFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.showVoiceDialog()
    }
}
