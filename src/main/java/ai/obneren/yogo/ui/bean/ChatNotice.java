/*
 * Holder for a notice text with owner and target ids, plus a completeness check and a formatted
 * toString.
 */
package ai.obneren.yogo.ui.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

/**
 *  聊天公告
 *
 */
@Keep
public class ChatNotice {
    public  String notice;
    public  String ownerUserId;
    public  String targetId;

    public String getNotice() {
        return notice;
    }

    public String getOwnerUserId() {
        return ownerUserId;
    }

    public String getTargetId() {
        return targetId;
    }
    /**
     * True only when both targetId and ownerUserId are non-null and non-empty; notice is not
     * checked. Example: targetId r1 with an empty ownerUserId gives false.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(targetId) && !TextUtils.isEmpty(ownerUserId);
    }
    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setOwnerUserId(String ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public String toString() {
        return String.format("ChatNotice{" +
                        "notice='%s', " +
                        "ownerUserId='%s', " +
                        "targetId='%s'}",
                notice, ownerUserId, targetId);
    }
}
