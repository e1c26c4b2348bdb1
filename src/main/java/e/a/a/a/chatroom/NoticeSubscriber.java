package e.a.a.a.chatroom;

import ai.obneren.yogo.ui.bean.ChatRoomNotice;

import api.ResultCallback;

/**
 * Result callback that shows a loaded notice board on the presenter's view and ignores failures.
 */
public class NoticeSubscriber extends ResultCallback<ChatRoomNotice> {
    public final NoticePresenter presenter;

    public NoticeSubscriber(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ChatRoomNotice noticeInfo) {
        // A missing notice object or empty notice text leaves the view untouched.
        if (noticeInfo != null && noticeInfo.getNotice() != null) {
            presenter.getView().showNoticeBoard(noticeInfo);
        }
    }

    @Override
    public void onFailure(String message) {

    }
}
