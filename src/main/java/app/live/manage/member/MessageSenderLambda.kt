package app.live.manage.member

import app.voice.service.LiveServiceDelegate
import app.ui.dialog.BaseDialogFragment

/**
 * Any code other than 0 or 1 throws before muteAllRemoteAudio(false) runs, so nothing changes for
 * an unknown code.
 */
class MessageSenderLambda(private val code: Int, private val outer: MuteMenuListener) : (BaseDialogFragment) -> Unit {
    override fun invoke(dlg: BaseDialogFragment) {
        // code 0 sends message 11, code 1 sends message 12
        val message = when (code) {
            0 -> 11
            1 -> 12
            else -> throw NullPointerException()
        }
        val mContext = outer.fragment
        // This call runs before the message reaches the mic state machine.
        LiveServiceDelegate.muteAllRemoteAudio(false)
        BaseLiveRoomFragment.getMicStateMachine(mContext).sendMessage(message)
    }
}
