// Stand-in for the RongCloud IM SDK (not served): only what the app calls.
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

/** A friend-request event: operation (Request, AcceptResponse ...), the two users and a note. */
@MessageTag(value = "RC:ContactNtf", flag = MessageTag.ISPERSISTED)
public class ContactNotificationMessage extends MessageContent {
    private String operation;
    private String sourceUserId;
    private String targetUserId;
    private String message;
    private String extra;

    public ContactNotificationMessage(byte[] data) {
        JSONObject json = Json.parse(data);
        operation = Json.str(json, "operation");
        sourceUserId = Json.str(json, "sourceUserId");
        targetUserId = Json.str(json, "targetUserId");
        message = Json.str(json, "message");
        extra = Json.str(json, "extra");
    }

    public static ContactNotificationMessage obtain(String operation, String sourceUserId, String targetUserId, String message) {
        ContactNotificationMessage content = new ContactNotificationMessage(new byte[0]);
        content.operation = operation;
        content.sourceUserId = sourceUserId;
        content.targetUserId = targetUserId;
        content.message = message;
        return content;
    }

    @Override
    public byte[] encode() {
        JSONObject json = Json.put(Json.put(new JSONObject(), "operation", operation), "sourceUserId", sourceUserId);
        json = Json.put(Json.put(json, "targetUserId", targetUserId), "message", message);
        return Json.bytes(Json.put(json, "extra", extra));
    }

    public String getOperation() {
        return operation;
    }

    public String getSourceUserId() {
        return sourceUserId;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public String getMessage() {
        return message;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    public static final Creator<ContactNotificationMessage> CREATOR = new Creator<ContactNotificationMessage>() {
        @Override
        public ContactNotificationMessage createFromParcel(Parcel source) {
            return new ContactNotificationMessage(source.createByteArray());
        }

        @Override
        public ContactNotificationMessage[] newArray(int size) {
            return new ContactNotificationMessage[size];
        }
    };
}
