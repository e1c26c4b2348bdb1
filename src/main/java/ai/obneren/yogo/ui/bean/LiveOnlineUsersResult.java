/*
 * Gson-mapped wrapper whose users list comes from the JSON key "online".
 */
package ai.obneren.yogo.ui.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * <pre>
 * description:
 * 直播间 在线用户
 * </pre>
 *
 */
@Keep
public class LiveOnlineUsersResult {
    /**
     * The key differs from the field name; renaming the field is harmless, but changing the
     * annotation value stops the list from being filled.
     */
    @SerializedName(value = "online")
    public List<RoomMember> users;

    public List<RoomMember> getUsers() {
        return users;
    }

    public void setUsers(List<RoomMember> users) {
        this.users = users;
    }
}
