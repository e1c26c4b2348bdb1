/*
 * Carries a single new name as IM message content and has two round trips for it. encode writes a
 * JSON body with one newName key as UTF-8, and the byte-array constructor parses it back. The
 * Parcel form uses the library's ParcelUtils helpers on both sides. The MessageTag sets flag NONE,
 * while most content classes in this package use the annotation's default flag.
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

/**
 * 群聊房改名
 */
@Keep
@MessageTag(value = NameChangeMessage.TAG, flag = MessageTag.NONE)
public class NameChangeMessage extends MessageContent {

    final static String TAG = "MSG:newName";

    public String newName;

    public String getNewName() {
        return newName;
    }


    public void setNewName(String newName) {
        this.newName = newName;

    }

    public NameChangeMessage() {

    }

    /**
     * Reads with the same ParcelUtils helper that writeToParcel writes with, so the two must
     * change together.
     */
    public NameChangeMessage(Parcel in) {
        newName = ParcelUtils.readFromParcel(in);
    }

    /**
     * Decodes the bytes as UTF-8 and sets newName only when the key is present, so a body of {}
     * leaves the field null. For example, {"newName":"Room A"} yields newName "Room A".
     */
    public NameChangeMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("newName")) {
                setNewName(jsonObj.optString("newName"));
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * Static factory that Android finds by name when it unparcels this class.
     */
    public static final Parcelable.Creator<NameChangeMessage> CREATOR = new Parcelable.Creator<NameChangeMessage>() {
        @Override
        public NameChangeMessage createFromParcel(Parcel source) {
            return new NameChangeMessage(source);
        }

        @Override
        public NameChangeMessage[] newArray(int size) {
            return new NameChangeMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, newName);
    }

    @Override
    public byte[] encode() {
        // Builds the body the byte-array constructor reads. For newName "Room A" the result is the
        // UTF-8 bytes of {"newName":"Room A"}. Android's JSONObject drops a key put with a null
        // value, giving {}, which decodes back to a null field.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("newName", newName);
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
