// Stand-in for the RongCloud IM SDK (not served): only what the app calls.
package io.rong.message;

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

    public static final Creator<ContactNotificationMessage> CREATOR = creator(ContactNotificationMessage::new, ContactNotificationMessage[]::new);
}
