/*
 * Carries an integer seq and one User record, userInfo, on top of the inherited header fields.
 * Because seq is a primitive int, a missing value reads as 0, the same as an explicit zero.
 */
package ai.obneren.yogo.ui.liveroom.message.ws;

import ai.obneren.yogo.greendao.bean.User;

import androidx.annotation.Keep;

/**
 * @file WsUserMicApplyMessage
 */
@Keep
public class WsUserMicApplyMessage extends WsBaseMessage {


    /**
     * seq : 1
     * userInfo : {}
     */

    public int seq;
    public User userInfo;

    public int getSeq() {
        return seq;
    }

    public User getUserInfo() {
        return userInfo;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }
}
