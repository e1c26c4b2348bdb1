/*
 * Holder for a chat room notice together with the room's id, name, avatar, system tag and creator
 * id, all strings with getters and setters. Unlike ChatNotice it has no validity check, so any
 * field may be null.
 */
package ai.obneren.yogo.ui.bean;

import androidx.annotation.Keep;

/**
 *  聊天室公告
 *
 */
@Keep
public class ChatRoomNotice {

    /**
     * id : 聊天室的id
     * name : 聊天室的名称
     * avatar : 聊天室的头像
     * systemTag : 系统标签
     * ownerUserId : 聊天室创建者的id
     * notice : 公告
     */

    public String id;
    public String name;
    public String avatar;
    public String systemTag;
    public String ownerUserId;
    public String notice;

    public String getAvatar() {
        return avatar;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNotice() {
        return notice;
    }

    public String getOwnerUserId() {
        return ownerUserId;
    }

    public String getSystemTag() {
        return systemTag;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setOwnerUserId(String ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public void setSystemTag(String systemTag) {
        this.systemTag = systemTag;
    }

    /**
     * Lists all six fields in declaration order. StringBuilder.append prints null fields as the
     * text null, so the call does not throw on a half-filled object.
     */
    @Override
    public String toString() {
        return new StringBuilder("ChatRoomNotice{")
                .append("id='").append(id).append('\'')
                .append(", name='").append(name).append('\'')
                .append(", avatar='").append(avatar).append('\'')
                .append(", systemTag='").append(systemTag).append('\'')
                .append(", ownerUserId='").append(ownerUserId).append('\'')
                .append(", notice='").append(notice).append('\'')
                .append('}')
                .toString();
    }
}
