/*
 * Carries a batch of received IM messages in one event. The list is stored as passed, so later
 * changes made by the sender stay visible to receivers.
 */
package ai.obneren.yogo.ui.liveroom.message.event;

import androidx.annotation.Keep;

import io.rong.imlib.model.Message;

import java.util.List;

//聊天消息通知
@Keep
public class NewMessageEvent {
    public final List<Message> messageList;

    public NewMessageEvent(List<Message> messageList){
        this.messageList = messageList;
    }

    public List<Message> getMessageList() {
        return messageList;
    }
}
