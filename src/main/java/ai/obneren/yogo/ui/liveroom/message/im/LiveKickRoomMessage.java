/*
 * IM message tagged "MSG:chatBlockV2" that names a target and an owner, each by a display name and
 * a user id. encode yields an empty array, so the four strings move only through writeToParcel and
 * the Parcel constructor, which must agree on field order.
 */
package ai.obneren.yogo.ui.liveroom.message.im;

import android.os.Parcel;

import androidx.annotation.Keep;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 踢出房间
 */
@MessageTag(value = "MSG:chatBlockV2")
@Keep
public class LiveKickRoomMessage extends MessageContent {

    /**
     * A Parcel carries the two names, targetUserId and ownerUserId.
     */
    public String targetName;
    /**
     * Each of the four strings is null until a setter or the Parcel constructor assigns it.
     */
    public String ownerName;
    public String targetUserId;
    public String ownerUserId;

    public LiveKickRoomMessage() {
    }

    @Override
    public byte[] encode() {
        // No field is encoded; the returned payload is always zero bytes long.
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
        // Written as targetName, ownerName, targetUserId, ownerUserId. Reordering these lines
        // without the matching reads would swap names and ids on the receiving side.
        dest.writeString(this.targetName);
        dest.writeString(this.ownerName);
        dest.writeString(this.targetUserId);
        dest.writeString(this.ownerUserId);
    }

    public LiveKickRoomMessage(Parcel in) {
        // Reads in the write order above; a null written there reads back as null.
        this.targetName = in.readString();
        this.ownerName = in.readString();
        this.targetUserId = in.readString();
        this.ownerUserId = in.readString();
    }

    /**
     * Parcelable factory; createFromParcel delegates to the Parcel constructor and newArray only
     * allocates the typed array.
     */
    public static final Creator<LiveKickRoomMessage> CREATOR = new Creator<LiveKickRoomMessage>() {
        @Override
        public LiveKickRoomMessage createFromParcel(Parcel source) {
            return new LiveKickRoomMessage(source);
        }

        @Override
        public LiveKickRoomMessage[] newArray(int size) {
            return new LiveKickRoomMessage[size];
        }
    };
}
