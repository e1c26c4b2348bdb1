/*
 * IM message tagged "MSG:joinRoom" and flagged counted and persisted. It names the joining user by
 * id and nickname and carries a free-form extra string. encode and the byte-array constructor
 * exchange a UTF-8 JSON object with the keys userId, nickname and extra. The Parcel path instead
 * writes the three strings through ParcelUtils, so the two formats are separate and each must stay
 * consistent within itself.
 */
package ai.obneren.yogo.ui.liveroom.message.im;

import android.os.Parcel;

import androidx.annotation.Keep;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@MessageTag(value = "MSG:joinRoom", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
@Keep
public class JoinRoomMessage extends MessageContent {

    public String userId;
    public String nickname;
    /**
     * extra is passed through as an opaque string; nothing here parses it.
     */
    public String extra;

    public JoinRoomMessage() {
    }

    /**
     * Keys missing from the JSON leave their field null. On a JSONException the stack trace is
     * printed and all three fields stay null.
     */
    public JoinRoomMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8"); //解码，encode() 的反操作
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("userId")) {
                userId = jsonObj.optString("userId");
            }
            if (jsonObj.has("nickname")) {
                nickname = jsonObj.optString("nickname");
            }
            if (jsonObj.has("extra")) {
                extra = jsonObj.optString("extra");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        // JSONObject.put drops the key for a null field, which matches the has() checks when
        // decoding, so a null survives the round trip as null.
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("userId", userId);
            jsonObj.put("extra", extra);
            jsonObj.put("nickname", nickname);

        } catch (JSONException e) {
            Timber.d(e);
        }

        try {
            // The result is the UTF-8 byte form that the byte-array constructor decodes.
            return jsonObj.toString().getBytes("UTF-8"); //编码
        } catch (UnsupportedEncodingException e) {
        }

        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getExtra() {
        return extra;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserId() {
        return userId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is userId, extra, nickname. It differs from the JSON key order and must
        // match the Parcel constructor's reads exactly.
        ParcelUtils.writeToParcel(dest, userId);
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, nickname);
    }

    public JoinRoomMessage(Parcel in) {
        // Reads in the order writeToParcel wrote. Swapping two lines would silently exchange the
        // values of those fields.
        userId = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
        nickname = ParcelUtils.readFromParcel(in);
    }

    /**
     * Parcelable factory; it rebuilds instances through the Parcel constructor.
     */
    public static final Creator<JoinRoomMessage> CREATOR = new Creator<JoinRoomMessage>() {

        @Override
        public JoinRoomMessage createFromParcel(Parcel source) {
            return new JoinRoomMessage(source);
        }

        @Override
        public JoinRoomMessage[] newArray(int size) {
            return new JoinRoomMessage[size];
        }
    };

}
