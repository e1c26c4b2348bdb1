// Stand-in for the RongCloud IM SDK (not served): only what the app calls.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

/** A signal for the app: a name and a data string; delivered, never stored. */
@MessageTag(value = "RC:CmdMsg", flag = MessageTag.NONE)
public class CommandMessage extends MessageContent {
    private String name;
    private String data;

    public CommandMessage(byte[] bytes) {
        JSONObject json = Json.parse(bytes);
        name = Json.str(json, "name");
        data = Json.str(json, "data");
    }

    public static CommandMessage obtain(String name, String data) {
        CommandMessage message = new CommandMessage(new byte[0]);
        message.name = name;
        message.data = data;
        return message;
    }

    @Override
    public byte[] encode() {
        return Json.bytes(Json.put(Json.put(new JSONObject(), "name", name), "data", data));
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    public static final Creator<CommandMessage> CREATOR = creator(CommandMessage::new, CommandMessage[]::new);
}
