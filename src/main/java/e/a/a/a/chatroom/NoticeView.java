/*
 * View contract for showing a room's notice board.
 */
package e.a.a.a.chatroom;

import ai.obneren.yogo.ui.bean.ChatRoomNotice;

public interface NoticeView {

    void showNoticeBoard(ChatRoomNotice noticeInfo);
}
