// Stand-in for the RongCloud IM SDK (not served): only what the app calls.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

/** A group event: operation (Create, Dismiss, Kicked, Add, Quit, Rename ...), who did it, JSON data and a note. */
@MessageTag(value = "RC:GrpNtf", flag = MessageTag.ISPERSISTED)
public class GroupNotificationMessage extends MessageContent {
    private String operatorUserId;
    private String operation;
    private String data;
    private String message;

    public GroupNotificationMessage(byte[] bytes) {
        JSONObject json = Json.parse(bytes);
        operatorUserId = Json.str(json, "operatorUserId");
        operation = Json.str(json, "operation");
        data = Json.str(json, "data");
        message = Json.str(json, "message");
    }

    public static GroupNotificationMessage obtain(String operatorUserId, String operation, String data, String message) {
        GroupNotificationMessage content = new GroupNotificationMessage(new byte[0]);
        content.operatorUserId = operatorUserId;
        content.operation = operation;
        content.data = data;
        content.message = message;
        return content;
    }

    @Override
    public byte[] encode() {
        JSONObject json = Json.put(Json.put(new JSONObject(), "operatorUserId", operatorUserId), "operation", operation);
        return Json.bytes(Json.put(Json.put(json, "data", data), "message", message));
    }

    public String getOperatorUserId() {
        return operatorUserId;
    }

    public String getOperation() {
        return operation;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static final Creator<GroupNotificationMessage> CREATOR = creator(GroupNotificationMessage::new, GroupNotificationMessage[]::new);
}
