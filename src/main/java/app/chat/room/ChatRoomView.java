/*
 * Screen callbacks through which the chat room presenter and its subscribers deliver group info,
 * notices, share strings for each target, and the exit signal.
 */
package app.chat.room;

import ai.obneren.yogo.modal.GroupInfo;
import ai.obneren.yogo.ui.bean.ChatRoomNotice;

public interface ChatRoomView {
    void showGroupInfo(GroupInfo groupInfo);

    void showShareToFriend(String shareObj);

    void showShareToQq(String shareObj);

    void showShareToWeibo(String shareObj);

    void showShareToMoments(String shareObj);

    void onExit();

    void showNotice(ChatRoomNotice notice);
}
