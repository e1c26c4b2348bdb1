/*
 * Holds the header fields that every message class here inherits: a message name, a send
 * timestamp, the sender id and the target id. Subclasses add their own payload fields and reuse
 * these accessors. Because the class implements Serializable, each subclass is Serializable too,
 * though whether an instance actually serializes depends on the types of its own fields.
 */
package ai.obneren.yogo.ui.liveroom.message.ws;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * @file WsBaseMessage
 */
@Keep
public class WsBaseMessage implements Serializable {

    /**
     * 消息名
     */
    public String objectName;

    /**
     * 发送时间
     */
    public long sendTime;

    /**
     * 发消息者Id
     */
    public String senderId;

    /**
     * 目标群id
     */
    public String targetId;

    public String getObjectName() {
        return objectName;
    }

    /**
     * The time is a primitive long, so a message whose send time was never set reports 0 rather
     * than null.
     */
    public long getSendTime() {
        return sendTime;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
