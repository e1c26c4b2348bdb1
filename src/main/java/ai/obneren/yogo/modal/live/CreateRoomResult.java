/*
 * Result of creating a room, holding only the room's chat room id.
 */
package ai.obneren.yogo.modal.live;

import androidx.annotation.Keep;

@Keep
public class CreateRoomResult {
    /**
     * 房间聊天室ID
     */
    public String chatRoomId;
}
