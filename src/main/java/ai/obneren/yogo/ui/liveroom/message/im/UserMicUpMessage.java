/*
 * Holds a user id and nickname as IM message content under its own type name. The two strings move
 * through a Parcel as nickName then userId, written by writeToParcel and read back in that order
 * by the Parcel constructor. encode returns a zero-length array, so the fields are carried only in
 * the Parcel form.
 */
package ai.obneren.yogo.ui.liveroom.message.im;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 用户上麦
 */
@Keep
@MessageTag(UserMicUpMessage.TAG)
public class UserMicUpMessage extends MessageContent {

    /**
     * The MessageTag annotation reads this constant and attaches it to the class as its message
     * type name.
     */
    final static String TAG = "MSG:micUp";
    public String userId;
    public String nickName;

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public UserMicUpMessage() {

    }

    /**
     * Mirrors writeToParcel, which writes nickName then userId. A field added to one side must be
     * added to the other in the same position.
     */
    public UserMicUpMessage(Parcel in) {
        nickName = in.readString();
        userId = in.readString();
    }

    /**
     * Static field that Android requires, found by name, to recreate this content from a Parcel.
     */
    public static final Parcelable.Creator<UserMicUpMessage> CREATOR = new Parcelable.Creator<UserMicUpMessage>() {
        @Override
        public UserMicUpMessage createFromParcel(Parcel source) {
            return new UserMicUpMessage(source);
        }

        @Override
        public UserMicUpMessage[] newArray(int size) {
            return new UserMicUpMessage[size];
        }
    };

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickName);
        dest.writeString(userId);
    }

    @Override
    public byte[] encode() {
        // The result is an empty array, not null, and it carries neither field.
        return new byte[0];
    }
}
