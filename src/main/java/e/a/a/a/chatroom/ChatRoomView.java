/*
 * View contract for the chat room: room details, the notice, a share action for each target, and
 * leaving the room.
 */
package e.a.a.a.chatroom;

import ai.obneren.yogo.ui.bean.ChatRoomDescribeBean;

public interface ChatRoomView {

    void showRoomInfo(ChatRoomDescribeBean info);

    void showNotice(String title, String content, String ownerId);

    void showShareWeChat(String shareId);

    void showShareWeibo(String shareId);

    void showShareQq(String shareId);

    void showShareMoments(String shareId);

    void onRoomLeft();
}
