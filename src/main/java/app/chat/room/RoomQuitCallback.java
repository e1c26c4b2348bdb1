package app.chat.room;

import ai.obneren.yogo.ui.wechat.conversation.ConversationActivity;

import app.api.service.ChatRoomApi;
import app.client.main.data.remote.ChatRoomRepository;

import io.rong.imlib.RongIMClient;

import timber.log.Timber;

public class RoomQuitCallback extends RongIMClient.OperationCallback {
    public final ConversationActivity activity;

    public RoomQuitCallback(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Timber.e("Rong:quitChatRoom", new Object[0]);
        // The server quit runs once the Rong SDK quit finishes, also after an error. RoomExitSubscriber
        // then closes the screen whether or not that call fails.
        ChatRoomPresenter presenter = (ChatRoomPresenter) activity.presenter;
        presenter.addSubscription(ChatRoomRepository.getInstance().quitChatRoom(activity.targetId), new RoomExitSubscriber(presenter));
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        Timber.e("Rong:quitChatRoom error %s", errorCode);
        onSuccess();
    }
}
