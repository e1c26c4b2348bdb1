/*
 * Sends a join request for a scanned group and tells the view how it went. On success it opens the
 * group's conversation, using the group id as the chat id; on failure it logs the error and
 * reports it.
 */
package ai.obneren.yogo.qrcode.joingroup;

import app.api.UserRepository;
import app.base.BasePresenter;
import app.settings.item.CallbackObserver;

import timber.log.Timber;

/**
 * Joins the scanned group as the signed-in user, then opens its chat.
 */
public class QrcodeJoinPresenter extends BasePresenter {

    @Override
    public void initData() {
    }

    public void joinGroup(String groupId, String groupName) {
        addSubscription(UserRepository.INSTANCE.inviteContactsToGroup(groupId), new CallbackObserver(() -> {
            QrcodeJoinView view = (QrcodeJoinView) getView();
            if (view != null) {
                view.openConversation(groupId, groupName);
            }
        }, error -> {
            Timber.e(error, "join group failed");
            QrcodeJoinView view = (QrcodeJoinView) getView();
            if (view != null) {
                view.onJoinFailed();
            }
        }));
    }
}
