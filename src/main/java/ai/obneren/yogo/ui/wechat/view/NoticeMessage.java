/*
 * Carries a two-field chat message, content and title, for the RongCloud IM SDK under the tag
 * "RC:NoticeMsg". The SDK turns it into bytes with encode() and rebuilds it through the byte[]
 * constructor, so the JSON keys written by one must match those read by the other. Inside the app
 * process it travels as a Parcel, where writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
package ai.obneren.yogo.ui.wechat.view;

import android.os.Parcel;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:NoticeMsg", flag = 1)
public class NoticeMessage extends MessageContent {
    public String content;
    public String title;



    @Override
    public byte[] encode() {
        // A null field given to put removes that key in org.json, so it arrives absent and the
        // decoder leaves the field null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", content);
            jsonObject.put("title", title);
        } catch (JSONException e){
            Log.e("JSONException", e.getMessage());
        }

        try {
            // Returns null only when UTF-8 encoding is unavailable; a failed put above is only
            // logged, and the keys after it are left out.
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getContent() {
        return this.content;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        ParcelUtils.writeToParcel(dest, this.content);
        ParcelUtils.writeToParcel(dest, this.title);
    }

    public static final Creator<NoticeMessage> CREATOR = new Creator<NoticeMessage>() {
        @Override
        public NoticeMessage createFromParcel(Parcel source) {
            return new NoticeMessage(source);
        }

        @Override
        public NoticeMessage[] newArray(int size) {
            return new NoticeMessage[size];
        }
    };

    public NoticeMessage() {
    }

    /**
     * Reads in the order writeToParcel wrote, content then title; changing the order on one side
     * alone swaps the two fields.
     */
    public NoticeMessage(Parcel in) {
        this.setContent(ParcelUtils.readFromParcel(in));
        this.setTitle(ParcelUtils.readFromParcel(in));
    }

    public NoticeMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        // If the text is not valid JSON the exception is swallowed and both fields stay null.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // The has() guard keeps a missing key as null instead of the empty string optString
            // would return for it.
            if(jsonObject.has("content")){
                this.content = jsonObject.optString("content");
            }
            if(jsonObject.has("title")){
                this.title = jsonObject.optString("title");
            }
        } catch (JSONException e) {
        }
    }
}
