package e.a.a.a.chatroom;

import ai.obneren.yogo.ui.mian.home.chatroom.ChatRoomActivity;

import app.api.service.ChatRoomApi;
import app.client.main.data.remote.ChatRoomRepository;

import io.rong.imlib.RongIMClient;
import timber.log.Timber;

public class QuitRoomCallback extends RongIMClient.OperationCallback {

    public final ChatRoomActivity activity;

    public QuitRoomCallback(ChatRoomActivity activity) {
        this.activity = activity;
    }

    /**
     * The server is told about the quit after the IM quit finishes; an IM error is logged and the
     * server call still runs, so onRoomLeft is reached.
     */
    @Override
    public void onSuccess() {
        Timber.e("Rong:quitChatRoom");
        // Assumes the activity's presenter is a SharePresenter, or this cast throws.
        SharePresenter presenter = (SharePresenter) activity.presenter;
        String chatRoomId = activity.chatRoomId;
        presenter.addSubscription(ChatRoomRepository.getInstance().quitChatRoom(chatRoomId), new QuitRoomSubscriber(presenter));
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        Timber.e("Rong:quitChatRoom error %s", errorCode);
        onSuccess();
    }
}
