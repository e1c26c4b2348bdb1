// Stand-in for the RongCloud IM SDK (not served): only what the app calls.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

/** A voice clip kept as a file: local path, remote url and length in seconds. */
@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class HQVoiceMessage extends MessageContent {
    private Uri localPath;
    private Uri mediaUrl;
    private int duration;

    public HQVoiceMessage(byte[] data) {
        JSONObject json = Json.parse(data);
        localPath = Json.uri(json, "localPath");
        mediaUrl = Json.uri(json, "remoteUrl");
        duration = json.optInt("duration");
    }

    public static HQVoiceMessage obtain(Uri localPath, int duration) {
        HQVoiceMessage message = new HQVoiceMessage(new byte[0]);
        message.localPath = localPath;
        message.duration = duration;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = Json.put(Json.put(new JSONObject(), "localPath", localPath), "remoteUrl", mediaUrl);
        return Json.bytes(Json.put(json, "duration", duration));
    }

    public Uri getLocalPath() {
        return localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public int getDuration() {
        return duration;
    }

    public static final Creator<HQVoiceMessage> CREATOR = creator(HQVoiceMessage::new, HQVoiceMessage[]::new);
}
