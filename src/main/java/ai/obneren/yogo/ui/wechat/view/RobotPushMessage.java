/*
 * Carries a robot push chat message for the RongCloud IM SDK under the tag "RC:RobotPushMsg": a
 * text body plus an app page code, a web page URL, a button name and an image URL. encode() writes
 * the five fields as one UTF-8 JSON object, and the byte[] constructor reads them back by the same
 * keys. writeToParcel and the Parcel constructor move the fields within the process in one fixed
 * order. Every field is public, also has a getter and setter, and may be null.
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

@MessageTag(value = "RC:RobotPushMsg", flag = 3)
public class RobotPushMessage extends MessageContent {
    public String content;
    public String appPageCode;
    public String webPageUrl;
    public String buttonName;
    public String imgUrl;

    @Override
    public byte[] encode() {
        // A null field given to put removes that key, so it arrives absent and stays null after
        // decoding; if a put throws, the error is logged and the keys after it are left out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", content);
            jsonObject.put("appPageCode", appPageCode);
            jsonObject.put("webPageUrl", webPageUrl);
            jsonObject.put("buttonName", buttonName);
            jsonObject.put("imgUrl", imgUrl);
        } catch (JSONException e){
            Log.e("JSONException", e.getMessage());
        }

        try {
            // Yields null only when UTF-8 encoding is unavailable.
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getAppPageCode() {
        return this.appPageCode;
    }

    public String getButtonName() {
        return this.buttonName;
    }

    public String getContent() {
        return this.content;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public String getWebPageUrl() {
        return this.webPageUrl;
    }

    public void setAppPageCode(String appPageCode) {
        this.appPageCode = appPageCode;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setWebPageUrl(String webPageUrl) {
        this.webPageUrl = webPageUrl;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order is content, appPageCode, webPageUrl, buttonName, imgUrl; the Parcel
        // constructor reads in exactly this order, so adding or moving a field means changing
        // both.
        ParcelUtils.writeToParcel(dest, this.content);
        ParcelUtils.writeToParcel(dest, this.appPageCode);
        ParcelUtils.writeToParcel(dest, this.webPageUrl);
        ParcelUtils.writeToParcel(dest, this.buttonName);
        ParcelUtils.writeToParcel(dest, this.imgUrl);
    }

    public static final Creator<RobotPushMessage> CREATOR = new Creator<RobotPushMessage>() {
        @Override
        public RobotPushMessage createFromParcel(Parcel source) {
            return new RobotPushMessage(source);
        }

        @Override
        public RobotPushMessage[] newArray(int size) {
            return new RobotPushMessage[size];
        }
    };

    public RobotPushMessage() {
    }

    public RobotPushMessage(Parcel in) {
        this.setContent(ParcelUtils.readFromParcel(in));
        this.setAppPageCode(ParcelUtils.readFromParcel(in));
        this.setWebPageUrl(ParcelUtils.readFromParcel(in));
        this.setButtonName(ParcelUtils.readFromParcel(in));
        this.setImgUrl(ParcelUtils.readFromParcel(in));
    }

    /**
     * Decodes the bytes the SDK received; if the text is not valid JSON the exception is swallowed
     * and all five fields stay null.
     */
    public RobotPushMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Each key is copied only when present, so a missing key leaves the field null rather
            // than the empty string optString returns for absent keys.
            if(jsonObject.has("content")){
                this.content = jsonObject.optString("content");
            }
            if(jsonObject.has("appPageCode")){
                this.appPageCode = jsonObject.optString("appPageCode");
            }
            if(jsonObject.has("webPageUrl")){
                this.webPageUrl = jsonObject.optString("webPageUrl");
            }
            if(jsonObject.has("buttonName")){
                this.buttonName = jsonObject.optString("buttonName");
            }
            if(jsonObject.has("imgUrl")){
                this.imgUrl = jsonObject.optString("imgUrl");
            }
        } catch (JSONException e) {
        }
    }
}
