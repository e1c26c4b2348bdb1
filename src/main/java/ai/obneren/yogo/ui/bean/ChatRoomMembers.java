/*
 * Room members grouped by role: one owner, lists of managers and ordinary members, and a
 * totalCount. The count is stored as received, and nothing here ties it to the list sizes.
 */
package ai.obneren.yogo.ui.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 *    聊天室内部房间成员
 *
 */
@Keep
public class ChatRoomMembers {

    public RoomMember owner;
    public int totalCount;
    public List<RoomMember> managers;
    public List<RoomMember> members;

    public List<RoomMember> getManagers() {
        return managers;
    }

    public List<RoomMember> getMembers() {
        return members;
    }

    public RoomMember getOwner() {
        return owner;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setManagers(List<RoomMember> managers) {
        this.managers = managers;
    }

    public void setMembers(List<RoomMember> members) {
        this.members = members;
    }

    public void setOwner(RoomMember owner) {
        this.owner = owner;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
