/*
 * Pairs a message group setting id with an int saved2contacts flag, read and written through
 * public fields or accessors.
 */
package ai.obneren.yogo.ui.bean;

import androidx.annotation.Keep;

@Keep
public class SaveContractBean {
    public int msgGroupSettingId;
    /**
     * An int rather than a boolean; the values it may take are not defined here.
     */
    public int saved2contacts;

    public int getMsgGroupSettingId() {
        return msgGroupSettingId;
    }

    public int getSaved2contacts() {
        return saved2contacts;
    }

    public void setMsgGroupSettingId(int msgGroupSettingId) {
        this.msgGroupSettingId = msgGroupSettingId;
    }

    public void setSaved2contacts(int saved2contacts) {
        this.saved2contacts = saved2contacts;
    }
}
