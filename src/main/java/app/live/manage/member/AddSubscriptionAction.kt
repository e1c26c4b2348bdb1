package app.live.manage.member

import app.api.UserRepository
import app.core.common.function.Callback
import app.settings.item.CallbackObserver
import app.ui.dialog.BaseDialogFragment

class AddSubscriptionAction<T1, T2, T3>(val presenter: BaseLiveRoomFragment<*>, val userId: String) : Callback<BaseDialogFragment, String, String> {
    override fun accept(dialog: BaseDialogFragment, friendId: String, reason: String) {
        // The request uses the dialog's friendId, not userId; userId is read only for analytics in
        // FriendRequestAction.
        BaseLiveRoomFragment.getPresenter(presenter).addSubscription(UserRepository.INSTANCE.applyFriend(friendId, reason), CallbackObserver(FriendRequestAction(this, dialog), SendFailedConsumer))
    }
}
