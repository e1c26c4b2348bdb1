/*
 * Callback that shows a loaded room notice, with a fixed title, its text and owner id, on the
 * chat-room view.
 */
package e.a.a.a.chatroom;

import ai.obneren.yogo.ui.bean.ChatRoomNotice;

import api.ResultCallback;

public class RoomNoticeSubscriber extends ResultCallback<ChatRoomNotice> {
    public final SharePresenter presenter;

    public RoomNoticeSubscriber(SharePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ChatRoomNotice notice) {
        // The view is checked first because the notice may arrive after the view has detached.
        // Failures are ignored.
        if (presenter.getView() != null) {
            presenter.getView().showNotice("公告", notice.getNotice(), notice.getOwnerUserId());
        }
    }

    @Override
    public void onFailure(String message) {

    }
}
