/*
 * Carries one system notice string as IM message content, tagged with flag NONE. encode writes it
 * under the sysNotice JSON key as UTF-8 bytes, and the byte-array constructor reverses that.
 * writeToParcel and the Parcel constructor move the same string through the library's ParcelUtils
 * helpers. The JSON key and the field name must stay identical on both sides of the JSON route.
 */
package ai.obneren.yogo.ui.liveroom.message.im;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import logging.core.Logger;

@Keep
@MessageTag(value = SystemNoticeMessage.TAG, flag = MessageTag.NONE)
public class SystemNoticeMessage extends MessageContent {

    /**
     * The MessageTag annotation reads this constant and attaches the string to the class as its
     * message type name.
     */
    final static String TAG = "MSG:sysNotice";

    public String sysNotice;

    public String getSysNotice() {
        return sysNotice;
    }


    public void setSysNotice(String sysNotice) {
        this.sysNotice = sysNotice;

    }

    public SystemNoticeMessage() {

    }

    /**
     * Pairs with writeToParcel, which writes the single field with the same helper.
     */
    public SystemNoticeMessage(Parcel in) {
        sysNotice = ParcelUtils.readFromParcel(in);
    }

    /**
     * Turns the bytes into a UTF-8 string, then copies sysNotice only if the key exists. A body
     * such as {"sysNotice":"Maintenance"} sets the field to "Maintenance", while {} leaves it
     * null.
     */
    public SystemNoticeMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("sysNotice")) {
                setSysNotice(jsonObj.optString("sysNotice"));
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * Android locates this static field by name to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator<SystemNoticeMessage> CREATOR = new Parcelable.Creator<SystemNoticeMessage>() {
        @Override
        public SystemNoticeMessage createFromParcel(Parcel source) {
            return new SystemNoticeMessage(source);
        }

        @Override
        public SystemNoticeMessage[] newArray(int size) {
            return new SystemNoticeMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, sysNotice);
    }

    @Override
    public byte[] encode() {
        // Produces the single-key object the byte-array constructor expects, such as
        // {"sysNotice":"Maintenance"}. If sysNotice is null, Android's JSONObject leaves the key
        // out and the body is {}.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("sysNotice", sysNotice);
        } catch (JSONException e) {
            Logger.instance.log(e);
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {

        }
        return null;
    }
}
