/*
 * Event payload naming the room it concerns; roomId is fixed at construction and is inherited by
 * the subscribe and unsubscribe events.
 */
package ai.obneren.yogo.ui.liveroom.message.event;

import androidx.annotation.Keep;

@Keep
public class LiveEvent {
    public final String roomId;

    public LiveEvent(String roomId){
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
