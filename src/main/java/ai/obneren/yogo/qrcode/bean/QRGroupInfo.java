/*
 * Group payload returned by QRCodeResult.getGroupInfoResult. It has four string fields, each
 * reachable directly and through its getter and setter, with no validation, so any field may be
 * null.
 */
package ai.obneren.yogo.qrcode.bean;

import androidx.annotation.Keep;

/**
 * Desc:群信息
 */
@Keep
public class QRGroupInfo {

    public String groupId;
    /**
     * Snake-case names differ from groupId and sharedUserId, and the getters and setters keep
     * these names as they stand.
     */
    public String group_name;
    public String group_url;
    public String sharedUserId;

    public String getGroupId() {
        return groupId;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_url() {
        return group_url;
    }

    public String getSharedUserId() {
        return sharedUserId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setGroup_url(String group_url) {
        this.group_url = group_url;
    }

    public void setSharedUserId(String sharedUserId) {
        this.sharedUserId = sharedUserId;
    }
}
