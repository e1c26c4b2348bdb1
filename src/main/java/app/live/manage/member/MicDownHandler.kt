/*
 * Asks the room presenter to take a member off the microphone, toasting any error.
 */
package app.live.manage.member

import ai.obneren.yogo.ui.bean.RoomMember
import app.settings.item.CallbackObserver

class MicDownHandler(val owner: MemberActionContext) : (RoomMember) -> Unit {
    override fun invoke(member: RoomMember) {

        // On success MicDownAction runs, which sets the fragment's dropMode to 0 before the
        // server's mic-down event is handled.
        BaseLiveRoomFragment.getPresenter(owner.fragment).removeFromMicrophone(owner.roomId, member.userId, CallbackObserver(MicDownAction(this), ErrorToastConsumer))
    }
}
