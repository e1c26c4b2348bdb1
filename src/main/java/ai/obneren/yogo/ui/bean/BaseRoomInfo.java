package ai.obneren.yogo.ui.bean;

import java.io.Serializable;

/**
 * What every room has: id, name, avatar, notice, type (1 chat room, 2 live room), whether it is
 * active, and its member total. BaseRoomInfoAdatper builds the subclass for the type.
 */
public class BaseRoomInfo implements Serializable {
    public String id;
    public String name;
    public String avatar;
    public String notice;
    public int type;
    public int active;
    public int total;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
