// Stand-in for the RongCloud push SDK (not served): only what the app calls.
package io.rong.push.notification;

import android.os.Parcel;
import android.os.Parcelable;

/** A pushed notification: where it came from and the conversation it points at. */
public class PushNotificationMessage implements Parcelable {
    public enum PushSourceType {
        FROM_OFFLINE_MESSAGE, FROM_ADMIN
    }

    private PushSourceType sourceType;
    private String targetId;

    public PushNotificationMessage(PushSourceType sourceType, String targetId) {
        this.sourceType = sourceType;
        this.targetId = targetId;
    }

    public PushSourceType getSourceType() {
        return sourceType;
    }

    public String getTargetId() {
        return targetId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sourceType.ordinal());
        dest.writeString(targetId);
    }

    public static final Creator<PushNotificationMessage> CREATOR = new Creator<PushNotificationMessage>() {
        @Override
        public PushNotificationMessage createFromParcel(Parcel in) {
            return new PushNotificationMessage(PushSourceType.values()[in.readInt()], in.readString());
        }

        @Override
        public PushNotificationMessage[] newArray(int size) {
            return new PushNotificationMessage[size];
        }
    };
}
