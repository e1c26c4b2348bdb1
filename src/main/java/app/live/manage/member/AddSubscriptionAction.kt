package app.live.manage.member

import app.api.UserRepository
import app.common.function.Callable3
import app.settings.item.CallbackObserver
import app.ui.dialog.BaseDialogFragment

class AddSubscriptionAction<T1, T2, T3>(val presenter: BaseLiveRoomFragment, val userId: String) : Callable3<BaseDialogFragment, String, String> {
    override fun accept(dialog: BaseDialogFragment, friendId: String, reason: String) {
        // The request uses the dialog's friendId, not userId; userId is read only for analytics in
        // FriendRequestAction.
        BaseLiveRoomFragment.getPresenter(presenter).addSubscription(UserRepository.instance.applyFriend(friendId, reason), CallbackObserver(FriendRequestAction(this, dialog), SendFailedConsumer))
    }
}
