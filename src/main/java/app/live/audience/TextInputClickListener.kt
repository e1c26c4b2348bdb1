package app.live.audience

import android.view.View

/**
 * The message button opens the text input of the room.
 */
class TextInputClickListener(private val owner: AudienceRoomFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.showTextDialog()
    }
}
