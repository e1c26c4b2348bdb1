// Stand-in for the RongCloud IM SDK (not served): only what the app calls.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

/** A picture: thumbnail, local and remote uris, and from history its thumbnail as base64. */
@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ImageMessage extends MessageContent {
    private Uri thumUri;
    private Uri localUri;
    private Uri remoteUri;
    private String base64;

    public ImageMessage(byte[] data) {
        JSONObject json = Json.parse(data);
        thumUri = Json.uri(json, "thumUri");
        localUri = Json.uri(json, "localUri");
        remoteUri = Json.uri(json, "imageUri");
        base64 = Json.str(json, "base64");
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri) {
        ImageMessage message = new ImageMessage(new byte[0]);
        message.thumUri = thumUri;
        message.localUri = localUri;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = Json.put(Json.put(new JSONObject(), "thumUri", thumUri), "localUri", localUri);
        return Json.bytes(Json.put(Json.put(json, "imageUri", remoteUri), "base64", base64));
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public void setThumUri(Uri thumUri) {
        this.thumUri = thumUri;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public Uri getRemoteUri() {
        return remoteUri;
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public static final Creator<ImageMessage> CREATOR = creator(ImageMessage::new, ImageMessage[]::new);
}
