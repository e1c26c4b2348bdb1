// Stand-in for the RongCloud IM SDK (not served): only what the app calls.
package io.rong.imlib.location.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

/** Announces that a user started sharing a live location; the body is a text. */
@MessageTag(value = "RC:RLStart", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RealTimeLocationStartMessage extends MessageContent {
    private String content;

    public RealTimeLocationStartMessage(byte[] data) {
        content = data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public byte[] encode() {
        return content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8);
    }

    public String getContent() {
        return content;
    }

    public static final Creator<RealTimeLocationStartMessage> CREATOR = creator(RealTimeLocationStartMessage::new, RealTimeLocationStartMessage[]::new);
}
