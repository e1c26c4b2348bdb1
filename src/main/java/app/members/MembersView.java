/*
 * View contract through which member lists reach the screen.
 */
package app.members;

import ai.obneren.yogo.ui.bean.ChatRoomMembers;

public interface MembersView {
    void showMembers(ChatRoomMembers members);
}
