package e.a.a.a.chatroom;

import ai.obneren.yogo.ui.mian.home.chatroom.ChatRoomActivity;

import app.chooser.TipDialog;

import io.rong.imkit.RongIM;

public class ChatRoomQuitCallback implements TipDialog.TipListener {

    public final ChatRoomActivity activity;

    public ChatRoomQuitCallback(ChatRoomActivity activity) {
        this.activity = activity;

    }

    /**
     * Confirming leaves the IM chat room first; the server-side quit runs once QuitRoomCallback
     * sees that finish.
     */
    @Override
    public void onConfirm() {
        RongIM.getInstance().quitChatRoom(activity.chatRoomId, new QuitRoomCallback(activity));
    }
}
