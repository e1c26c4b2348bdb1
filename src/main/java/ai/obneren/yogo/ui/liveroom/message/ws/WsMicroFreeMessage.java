/*
 * Carries an integer flag, micFree, and exposes it both raw and as a boolean through isFreeMode.
 */
package ai.obneren.yogo.ui.liveroom.message.ws;

import androidx.annotation.Keep;

/**
 * @file WsMicroFreeMessage
 */
@Keep
public class WsMicroFreeMessage extends WsBaseMessage {

    public int micFree;

    public int getMicFree() {
        return micFree;
    }

    /**
     * Returns true only when micFree is exactly 1. Values such as 0, 2 or -1 all give false.
     */
    public boolean isFreeMode() {
        return micFree == 1;
    }

    public void setMicFree(int micFree) {
        this.micFree = micFree;
    }
}
