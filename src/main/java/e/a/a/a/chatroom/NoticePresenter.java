/*
 * Presenter for the chat-room notice board; results reach its NoticeView through NoticeSubscriber.
 */
package e.a.a.a.chatroom;

import app.base.BasePresenter;

public class NoticePresenter extends BasePresenter<NoticeView> {
    @Override
    public void initData() {
    }
}
