/*
 * Wraps the single gift that GiftQueue posts on the EventBus for display.
 */
package app.gift;

import ai.obneren.yogo.ui.liveroom.message.im.GiftMessage;

public class GiftEvent {
    public final GiftMessage gift;

    public GiftEvent(GiftMessage gift) {
        this.gift = gift;
    }
}
