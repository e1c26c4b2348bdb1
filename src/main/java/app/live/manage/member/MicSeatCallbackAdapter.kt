/*
 * Forwards microphone seat taps to the room fragment, adding the fragment's current room ID.
 */
package app.live.manage.member

import ai.obneren.yogo.greendao.bean.User
import ai.obneren.yogo.ui.liveroom.view.MicroSeatComponent

class MicSeatCallbackAdapter(private val roomFragment: BaseLiveRoomFragment<*>) : MicroSeatComponent.SeatClickListener {

    override fun onSeatClick(index: Int, user: User?) {
        // The room ID is read at tap time rather than stored, so it follows the fragment's current
        // room.
        roomFragment.onMicroSeatClick(index, user, roomFragment.roomId)
    }

}
