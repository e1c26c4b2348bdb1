/*
 * Holds four strings as IM message content: an owner id and name and a target id and name.
 * writeToParcel and the Parcel constructor share one fixed order, targetName, ownerName,
 * ownerUserId, targetUserId, which differs from the declaration order. encode returns a
 * zero-length array, so the Parcel form is the only route in this class that carries the fields.
 */
package ai.obneren.yogo.ui.liveroom.message.im;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 邀请连麦
 */
@Keep
@MessageTag(UserInviteMessage.TAG)
public class UserInviteMessage extends MessageContent {

    /**
     * The MessageTag annotation reads this constant and attaches it to the class as its message
     * type name.
     */
    final static String TAG = "MSG:micInvite";
    public String ownerUserId;
    public String ownerName;
    public String targetUserId;
    public String targetName;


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

    public UserInviteMessage() {

    }

    /**
     * Must read in the same order writeToParcel writes. Because all four values are strings, a
     * mismatch raises no error and only swaps values between fields.
     */
    public UserInviteMessage(Parcel in) {
        targetName = in.readString();
        ownerName = in.readString();
        ownerUserId = in.readString();
        targetUserId = in.readString();
    }

    /**
     * Android finds this static field by name when it unparcels the class. newArray returns an
     * array of nulls.
     */
    public static final Parcelable.Creator<UserInviteMessage> CREATOR = new Parcelable.Creator<UserInviteMessage>() {
        @Override
        public UserInviteMessage createFromParcel(Parcel source) {
            return new UserInviteMessage(source);
        }

        @Override
        public UserInviteMessage[] newArray(int size) {
            return new UserInviteMessage[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(targetName);
        dest.writeString(ownerName);
        dest.writeString(ownerUserId);
        dest.writeString(targetUserId);
    }

    @Override
    public byte[] encode() {
        return new byte[0];
    }
}
