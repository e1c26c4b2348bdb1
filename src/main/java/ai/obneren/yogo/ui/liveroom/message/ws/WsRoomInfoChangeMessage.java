/*
 * Holds the fields of a roomInfo socket message: the room's new name, avatar and background, read
 * and written through plain accessors. @Keep keeps the class and its members through code
 * shrinking, so they stay reachable by name.
 */
package ai.obneren.yogo.ui.liveroom.message.ws;

import androidx.annotation.Keep;

/**
 * @file WsRoomInfoChangeMessage (MSG:roomInfo): the room's new name, avatar and background.
 */
@Keep
public class WsRoomInfoChangeMessage extends WsBaseMessage {

    public String name;
    public String avatar;
    public String background;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBackground() {
        return background;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBackground(String background) {
        this.background = background;
    }
}
