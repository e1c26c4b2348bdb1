/*
 * Callback that hands a loaded room description to the chat-room view. A null result and a failure
 * are both dropped silently.
 */
package e.a.a.a.chatroom;

import ai.obneren.yogo.ui.bean.ChatRoomDescribeBean;

import api.ResultCallback;

public class RoomInfoSubscriber extends ResultCallback<ChatRoomDescribeBean> {
    public final SharePresenter presenter;

    public RoomInfoSubscriber(SharePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ChatRoomDescribeBean describeBean) {
        if (describeBean!=null) {
            presenter.getView().showRoomInfo(describeBean);
        }
    }

    @Override
    public void onFailure(String message) {

    }
}
