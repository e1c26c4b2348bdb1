/*
 * Wraps a list of room members that Gson reads from the JSON key "list" and exposes as users.
 */
package ai.obneren.yogo.ui.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class LiveApplyUserBean {
    /**
     * The Java name and the JSON key differ, so the field can be renamed but the annotation value
     * must stay "list" or parsing yields null.
     */
    @SerializedName(value = "list")
    public List<RoomMember> users;

    public List<RoomMember> getUsers() {
        return users;
    }

    public void setUsers(List<RoomMember> users) {
        this.users = users;
    }
}
