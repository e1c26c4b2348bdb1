/*
 * Requests leaving a room's subscription; it adds nothing beyond the inherited roomId.
 */
package ai.obneren.yogo.ui.liveroom.message.event;

import androidx.annotation.Keep;

@Keep
public class UnSubscribeEvent extends LiveEvent {
    public UnSubscribeEvent(String roomId) {
        super(roomId);
    }
}
