/*
 * Tip-dialog listener that, on confirm, asks the Rong IM SDK to leave the chat room named by the
 * activity's targetId, with RoomQuitCallback handling what follows.
 */
package app.chat.room;

import ai.obneren.yogo.ui.wechat.conversation.ConversationActivity;

import app.chooser.TipDialog;

import io.rong.imkit.RongIM;

public class ChatRoomQuitListener implements TipDialog.TipListener {
    public final ConversationActivity activity;

    public ChatRoomQuitListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        RongIM.getInstance().quitChatRoom(activity.targetId, new RoomQuitCallback(activity));
    }
}
