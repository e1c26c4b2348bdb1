package ai.obneren.yogo.ui.liveroom.message.ws;

import androidx.annotation.Keep;

/**
 * @file WsMicOffMessage (MSG:voiceMicrophoneDisable): the user whose microphone was switched off.
 */
@Keep
public class WsMicOffMessage extends WsBaseMessage {

    public String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
