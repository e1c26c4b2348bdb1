package ai.obneren.yogo.ui.liveroom.message.ws;

import ai.obneren.yogo.ui.bean.RoomMember;
import androidx.annotation.Keep;

/**
 * @file WsRemoveManagerMessage (MSG:managerRemove): the member who is no longer a manager.
 */
@Keep
public class WsRemoveManagerMessage extends WsBaseMessage {

    public RoomMember user;

    public RoomMember getUser() {
        return user;
    }

    public void setUser(RoomMember user) {
        this.user = user;
    }
}
