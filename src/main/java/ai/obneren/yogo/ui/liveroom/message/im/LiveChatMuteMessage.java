/*
 * IM message tagged "MSG:chatMuteV2" that names a target and an owner, each by a display name and
 * a user id. encode returns an empty array, so the four strings travel only through the Parcel
 * pair, which writes and reads them in one fixed order.
 */
package ai.obneren.yogo.ui.liveroom.message.im;

import android.os.Parcel;

import androidx.annotation.Keep;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 房间成员禁言
 */
@MessageTag(value = "MSG:chatMuteV2")
@Keep
public class LiveChatMuteMessage extends MessageContent {

    /**
     * The names and the two user id fields cross a Parcel.
     */
    public String targetName;
    /**
     * All four strings start null with the no-argument constructor and are filled through the
     * setters or the Parcel constructor.
     */
    public String ownerName;
    public String targetUserId;
    public String ownerUserId;

    public LiveChatMuteMessage() {
    }

    @Override
    public byte[] encode() {
        // The empty array means none of the four fields reaches the encoded payload.
        return new byte[0];
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerUserId() {
        return ownerUserId;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerUserId(String ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is targetName, ownerName, targetUserId, ownerUserId. The Parcel constructor
        // must read in exactly this order, or values shift between fields.
        dest.writeString(this.targetName);
        dest.writeString(this.ownerName);
        dest.writeString(this.targetUserId);
        dest.writeString(this.ownerUserId);
    }

    public LiveChatMuteMessage(Parcel in) {
        // Mirrors writeToParcel field for field; a null written there reads back as null.
        this.targetName = in.readString();
        this.ownerName = in.readString();
        this.targetUserId = in.readString();
        this.ownerUserId = in.readString();
    }

    /**
     * Parcelable factory; it rebuilds instances through the Parcel constructor and only allocates
     * arrays in newArray.
     */
    public static final Creator<LiveChatMuteMessage> CREATOR = new Creator<LiveChatMuteMessage>() {
        @Override
        public LiveChatMuteMessage createFromParcel(Parcel source) {
            return new LiveChatMuteMessage(source);
        }

        @Override
        public LiveChatMuteMessage[] newArray(int size) {
            return new LiveChatMuteMessage[size];
        }
    };
}
