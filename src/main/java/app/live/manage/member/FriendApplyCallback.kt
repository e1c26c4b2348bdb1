/*
 * Sends a friend application when the add friend dialog submits, subscribing through the
 * fragment's presenter; success goes to FriendRequestAction with the dialog, and failure goes to
 * SendFailedConsumer.
 */
package app.live.manage.member

import app.api.UserRepository
import app.core.common.function.Callback
import app.settings.item.CallbackObserver
import app.ui.dialog.BaseDialogFragment

class FriendApplyCallback<T1, T2, T3>(val fragment: BaseLiveRoomFragment<*>, val userId: String) : Callback<BaseDialogFragment, String, String> {
    override fun accept(dialog: BaseDialogFragment, friendId: String, reason: String) {
        BaseLiveRoomFragment.getPresenter(fragment).addSubscription(UserRepository.INSTANCE.applyFriend(friendId, reason), CallbackObserver(FriendRequestAction(this, dialog), SendFailedConsumer))
    }
}
