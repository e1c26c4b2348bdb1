/*
 * Room info subtype adding the user list, which the room adapter fills for type 1 and writes only
 * when non-null.
 */
package ai.obneren.yogo.ui.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 *    群聊房间信息，包含房间内的用户
 *
 */
@Keep
public class ChatRoomInfo extends BaseRoomInfo {
    public List<RoomUser> users;

    public List<RoomUser> getUsers() {
        return users;
    }

    public void setUsers(List<RoomUser> users) {
        this.users = users;
    }
}
