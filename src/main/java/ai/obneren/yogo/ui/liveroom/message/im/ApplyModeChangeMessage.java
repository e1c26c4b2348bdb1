/*
 * Typed IM message for the "MSG:micFree" tag, carrying a member's nickname and a boolean free
 * flag. encode returns an empty array, so the fields travel only through the Parcel pair below,
 * and its write and read order must match.
 */
package ai.obneren.yogo.ui.liveroom.message.im;

import android.os.Parcel;

import androidx.annotation.Keep;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * MSG:micFree
 * 房间成员禁关麦类型变更
 */
@MessageTag(value = "MSG:micFree")
@Keep
public class ApplyModeChangeMessage extends MessageContent {

    public String nickName;
    /**
     * false until set, and false again after decoding a zero byte.
     */
    public boolean free;

    public ApplyModeChangeMessage() {
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public byte[] encode() {
        return new byte[0];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickName);
        // The flag goes over as one byte, 1 for true and 0 for false; the Parcel constructor
        // treats any non-zero byte as true.
        dest.writeByte(free ? (byte) 1 : 0);
    }

    public ApplyModeChangeMessage(Parcel in) {
        // Reads nickName first, then the flag byte, mirroring writeToParcel; swapping the reads
        // would misparse both values.
        nickName = in.readString();
        free = in.readByte() != 0;
    }

    /**
     * Parcelable factory; it rebuilds instances through the Parcel constructor.
     */
    public static final Creator<ApplyModeChangeMessage> CREATOR = new Creator<ApplyModeChangeMessage>() {
        @Override
        public ApplyModeChangeMessage createFromParcel(Parcel source) {
            return new ApplyModeChangeMessage(source);
        }

        @Override
        public ApplyModeChangeMessage[] newArray(int size) {
            return new ApplyModeChangeMessage[size];
        }
    };
}
