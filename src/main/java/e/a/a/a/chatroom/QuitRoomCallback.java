package e.a.a.a.chatroom;

import ai.obneren.yogo.ui.mian.home.chatroom.ChatRoomActivity;

import app.api.service.ChatRoomApi;

import io.rong.imlib.RongIMClient;

public class QuitRoomCallback extends RongIMClient.OperationCallback {

    public final ChatRoomActivity activity;

    public QuitRoomCallback(ChatRoomActivity activity) {
        this.activity = activity;
    }

    /**
     * The server is told about the quit only after the IM quit succeeds; an IM error skips the
     * server call, so onRoomLeft is never reached.
     */
    @Override
    public void onSuccess() {
        w.a.a_2.d.b("Rong:quitChatRoom", new Object[0]);
        // Assumes the activity's presenter is a SharePresenter, or this cast throws.
        SharePresenter presenter = (SharePresenter) ChatRoomActivity.getChatPresenter(activity);
        String chatRoomId = activity.chatRoomId;
        presenter.addSubscription(ChatRoomApi.getHolder().quitChatRoom(chatRoomId), new QuitRoomSubscriber(presenter));
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {

    }
}
