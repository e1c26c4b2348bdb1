// Stand-in for the RongCloud CallLib SDK (not served): only what the app calls.
package io.rong.calllib;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/** One call: its id, conversation, caller, invited users and media type. */
public class RongCallSession implements Parcelable {
    private String callId;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private String callerUserId;
    private List<String> userIds = new ArrayList<>();
    private RongCallCommon.CallMediaType mediaType;
    private String extra;
    private long activeTime;

    RongCallSession(String callId, Conversation.ConversationType conversationType, String targetId, String callerUserId,
                    List<String> userIds, RongCallCommon.CallMediaType mediaType, String extra) {
        this.callId = callId;
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.callerUserId = callerUserId;
        this.userIds.addAll(userIds);
        this.mediaType = mediaType;
        this.extra = extra;
    }

    public String getCallId() {
        return callId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getCallerUserId() {
        return callerUserId;
    }

    /** The invited users, caller excluded. */
    public List<String> getUserIds() {
        return userIds;
    }

    public RongCallCommon.CallMediaType getMediaType() {
        return mediaType;
    }

    public String getExtra() {
        return extra;
    }

    /** When the call was answered, 0 before. */
    public long getActiveTime() {
        return activeTime;
    }

    void setActiveTime(long activeTime) {
        this.activeTime = activeTime;
    }

    @Override
    public String toString() {
        return "RongCallSession{" + callId + " " + callerUserId + "->" + userIds + " " + mediaType + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(callId);
        dest.writeInt(conversationType.ordinal());
        dest.writeString(targetId);
        dest.writeString(callerUserId);
        dest.writeStringList(userIds);
        dest.writeInt(mediaType.ordinal());
        dest.writeString(extra);
        dest.writeLong(activeTime);
    }

    public static final Creator<RongCallSession> CREATOR = new Creator<RongCallSession>() {
        @Override
        public RongCallSession createFromParcel(Parcel in) {
            String callId = in.readString();
            Conversation.ConversationType type = Conversation.ConversationType.values()[in.readInt()];
            String targetId = in.readString();
            String caller = in.readString();
            List<String> users = new ArrayList<>();
            in.readStringList(users);
            RongCallCommon.CallMediaType media = RongCallCommon.CallMediaType.values()[in.readInt()];
            RongCallSession session = new RongCallSession(callId, type, targetId, caller, users, media, in.readString());
            session.activeTime = in.readLong();
            return session;
        }

        @Override
        public RongCallSession[] newArray(int size) {
            return new RongCallSession[size];
        }
    };
}
