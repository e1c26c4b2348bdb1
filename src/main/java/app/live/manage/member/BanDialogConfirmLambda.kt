/*
 * Handles confirmation of the ban dialog by asking the chat-room repository to mute the selected
 * member, sending success to BanUserAction and failure to BanFailureConsumer.
 */
package app.live.manage.member

import ai.obneren.yogo.modal.live.TimeOption
import app.api.service.ChatRoomApi
import app.client.main.data.remote.ChatRoomRepository
import app.settings.item.CallbackObserver
import app.ui.dialog.BaseDialogFragment

class BanDialogConfirmLambda(val outer: BanMenuContext) : (BaseDialogFragment, TimeOption) -> Unit {
    override fun invoke(dialog: BaseDialogFragment, option: TimeOption) {
        // The option's configKey must be a decimal integer, or parseInt throws before any request
        // is made; the subscription is tied to the fragment's presenter.
        BaseLiveRoomFragment.getPresenter(outer.fragment).addSubscription(ChatRoomRepository.getInstance().muteMember(outer.fragment.roomId,
                outer.member.userId, Integer.parseInt(option.configKey)),
                CallbackObserver(BanUserAction(this, dialog), BanFailureConsumer))
    }
}
