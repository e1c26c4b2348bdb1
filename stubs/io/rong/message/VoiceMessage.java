// Stand-in for the RongCloud IM SDK (not served): only what the app calls.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

/** A short voice clip: its file uri, length in seconds and, from history, its audio as base64. */
@MessageTag(value = "RC:VcMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class VoiceMessage extends MessageContent {
    private Uri uri;
    private int duration;
    private String base64;
    private String extra;

    public VoiceMessage(byte[] data) {
        JSONObject json = Json.parse(data);
        uri = Json.uri(json, "uri");
        duration = json.optInt("duration");
        base64 = Json.str(json, "base64");
        extra = Json.str(json, "extra");
    }

    public static VoiceMessage obtain(Uri uri, int duration) {
        VoiceMessage message = new VoiceMessage(new byte[0]);
        message.uri = uri;
        message.duration = duration;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = Json.put(Json.put(new JSONObject(), "uri", uri), "duration", duration);
        return Json.bytes(Json.put(Json.put(json, "base64", base64), "extra", extra));
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public int getDuration() {
        return duration;
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public static final Creator<VoiceMessage> CREATOR = creator(VoiceMessage::new, VoiceMessage[]::new);
}
