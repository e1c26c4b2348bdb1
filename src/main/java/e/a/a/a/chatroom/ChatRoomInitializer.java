package e.a.a.a.chatroom;

import ai.obneren.yogo.ui.mian.home.chatroom.ChatRoomActivity;

/**
 * Shows the title from the launch intent in the title bar until the room description arrives.
 */
public class ChatRoomInitializer {

    public final ChatRoomActivity activity;

    public ChatRoomInitializer(ChatRoomActivity activity) {
        this.activity = activity;
        activity.mScrollTitle.setText(activity.roomTitle);
    }
}
