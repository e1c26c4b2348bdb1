/*
 * IM message tagged "MSG:managerAdd" that names a target and an owner, each by a display name and
 * a user id. encode returns an empty array, so the four strings are carried only by the Parcel
 * pair, whose write and read order must stay identical.
 */
package ai.obneren.yogo.ui.liveroom.message.im;

import android.os.Parcel;

import androidx.annotation.Keep;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 新增管理员
 */
@MessageTag(value = "MSG:managerAdd")
@Keep
public class ManagerAddMessage extends MessageContent {

    /**
     * The names and both user ids survive a Parcel.
     */
    public String targetName;
    /**
     * These strings remain null until a setter or the Parcel constructor sets them.
     */
    public String ownerName;
    public String targetUserId;
    public String ownerUserId;

    public ManagerAddMessage() {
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
    public byte[] encode() {
        // Zero bytes, so none of the four fields is in the encoded payload.
        return new byte[0];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order targetName, ownerName, targetUserId, ownerUserId. The Parcel
        // constructor reads in this order, so a change here needs the matching change there.
        dest.writeString(this.targetName);
        dest.writeString(this.ownerName);
        dest.writeString(this.targetUserId);
        dest.writeString(this.ownerUserId);
    }

    public ManagerAddMessage(Parcel in) {
        // Follows the write order exactly; a null written there reads back as null.
        this.targetName = in.readString();
        this.ownerName = in.readString();
        this.targetUserId = in.readString();
        this.ownerUserId = in.readString();
    }

    /**
     * Parcelable factory; it builds through the Parcel constructor, and newArray only allocates
     * the typed array.
     */
    public static final Creator<ManagerAddMessage> CREATOR = new Creator<ManagerAddMessage>() {
        @Override
        public ManagerAddMessage createFromParcel(Parcel source) {
            return new ManagerAddMessage(source);
        }

        @Override
        public ManagerAddMessage[] newArray(int size) {
            return new ManagerAddMessage[size];
        }
    };
}
