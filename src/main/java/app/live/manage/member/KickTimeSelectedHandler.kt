/*
 * Handles a kick-duration pick from a time dialog by sending a kick request for the menu's member
 * through the room fragment's presenter. On success KickUserAction closes the dialog and logs
 * analytics; on failure KickRoomErrorConsumer shows a toast.
 */
package app.live.manage.member

import ai.obneren.yogo.modal.live.TimeOption
import app.api.service.ChatRoomApi
import app.client.main.data.remote.ChatRoomRepository
import app.settings.item.CallbackObserver
import app.ui.dialog.BaseDialogFragment

class KickTimeSelectedHandler(val owner: ManageMenuListener.KickContext) : (BaseDialogFragment, TimeOption) -> Unit {

    override fun invoke(dialog: BaseDialogFragment, option: TimeOption) {
        val menuListener = owner.menuListener
        val presenter = BaseLiveRoomFragment.getPresenter(menuListener.fragment)
        val roomId = menuListener.fragment.roomId
        val userId = menuListener.member.userId
        // The option's configKey is read as the kick length in seconds; a non-numeric key throws
        // NumberFormatException before any request is made.
        val durationSecond = option.configKey.toInt()

        val observer = CallbackObserver(KickUserAction(this, dialog), KickRoomErrorConsumer)

        // Subscribing through the presenter ties the request to the presenter's subscription
        // tracking instead of leaving it unowned.
        presenter.addSubscription(ChatRoomRepository.getInstance().kickUser(roomId, userId, durationSecond), observer)
    }

}
