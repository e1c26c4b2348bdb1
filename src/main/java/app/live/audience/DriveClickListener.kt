package app.live.audience

import ai.obneren.speech.view.SpeechActivity
import android.os.Bundle
import android.view.View

/**
 * The drive button opens the voice assistant for this room, passing the room id and name.
 */
class DriveClickListener(private val owner: AudienceRoomFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val bundle = Bundle()
        bundle.putString("LIVE_ROOM_ID", owner.roomId)
        bundle.putString("LIVE_ROOM_NAME", owner.liveRoomInfo?.name)
        SpeechActivity.start(owner.requireActivity(), bundle)
    }
}
