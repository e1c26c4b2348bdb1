// Stand-in for the RongCloud IM SDK (not served): only what the app calls.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

/** Plain text. */
@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class TextMessage extends MessageContent {
    private String content;
    private String extra;

    public TextMessage(byte[] data) {
        JSONObject json = Json.parse(data);
        content = Json.str(json, "content");
        extra = Json.str(json, "extra");
    }

    public static TextMessage obtain(String text) {
        TextMessage message = new TextMessage(new byte[0]);
        message.content = text;
        return message;
    }

    @Override
    public byte[] encode() {
        return Json.bytes(Json.put(Json.put(new JSONObject(), "content", content), "extra", extra));
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "TextMessage{" + content + "}";
    }

    public static final Creator<TextMessage> CREATOR = creator(TextMessage::new, TextMessage[]::new);
}
