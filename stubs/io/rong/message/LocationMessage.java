// Stand-in for the RongCloud IM SDK (not served): only what the app calls.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

/** A place: latitude, longitude, name and a map snapshot (uri, or base64 from history). */
@MessageTag(value = "RC:LBSMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class LocationMessage extends MessageContent {
    private double lat;
    private double lng;
    private String poi;
    private Uri imgUri;
    private String base64;

    public LocationMessage(byte[] data) {
        JSONObject json = Json.parse(data);
        lat = json.optDouble("latitude");
        lng = json.optDouble("longitude");
        poi = Json.str(json, "poi");
        imgUri = Json.uri(json, "imgUri");
        base64 = Json.str(json, "base64");
    }

    public static LocationMessage obtain(double lat, double lng, String poi, Uri imgUri) {
        LocationMessage message = new LocationMessage(new byte[0]);
        message.lat = lat;
        message.lng = lng;
        message.poi = poi;
        message.imgUri = imgUri;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = Json.put(Json.put(new JSONObject(), "latitude", lat), "longitude", lng);
        json = Json.put(Json.put(json, "poi", poi), "imgUri", imgUri);
        return Json.bytes(Json.put(json, "base64", base64));
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getPoi() {
        return poi;
    }

    public Uri getImgUri() {
        return imgUri;
    }

    public void setImgUri(Uri imgUri) {
        this.imgUri = imgUri;
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public static final Creator<LocationMessage> CREATOR = creator(LocationMessage::new, LocationMessage[]::new);
}
