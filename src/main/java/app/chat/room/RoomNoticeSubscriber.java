/*
 * Shows a fetched chat room notice on the presenter's ChatRoomView; a failure is ignored.
 */
package app.chat.room;

import ai.obneren.yogo.ui.bean.ChatRoomNotice;

import api.ResultCallback;

public class RoomNoticeSubscriber extends ResultCallback {
    public final ChatRoomPresenter presenter;

    public RoomNoticeSubscriber(ChatRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        ChatRoomNotice roomNotice = ((ChatRoomNotice) o);
        // A null result, or a notice whose getNotice() is null, is skipped, so showNotice only
        // gets notices with content.
        if (roomNotice == null || roomNotice.getNotice() == null) {
            return;
        }
        presenter.getView().showNotice(roomNotice);
    }

    @Override
    public void onFailure(String errorMessage) {

    }
}
