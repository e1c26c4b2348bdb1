package ai.obneren.yogo.ui.liveroom.message.ws;

import androidx.annotation.Keep;

/**
 * @file WsMicOnMessage (MSG:voiceMicrophoneEnable): the user whose microphone was switched on.
 */
@Keep
public class WsMicOnMessage extends WsBaseMessage {

    public String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
