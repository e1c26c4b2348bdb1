/*
 * Requests a subscription to a room; it adds nothing beyond the inherited roomId.
 */
package ai.obneren.yogo.ui.liveroom.message.event;

import androidx.annotation.Keep;

@Keep
public class SubscribeEvent extends LiveEvent {
    public SubscribeEvent(String roomId) {
        super(roomId);
    }
}
