/*
 * Carries an integer seq and one User record alongside the inherited header fields. It overrides
 * toString to print both together with the inherited name and target.
 */
package ai.obneren.yogo.ui.liveroom.message.ws;

import ai.obneren.yogo.greendao.bean.User;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * @file WsUserMicDownMessage
 */
@Keep
public class WsUserMicDownMessage extends WsBaseMessage {

    /**
     * seq : 2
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


    /**
     * Joins seq, the User's own toString, and the inherited objectName and targetId into one line.
     * Any null prints as "null". For example, seq 2 with no user, no name and target r1 gives
     * "seq: 2 userInfo:null objName:null targetId:r1".
     */
    @NonNull
    @Override
    public String toString() {
        return "seq: " + seq + " userInfo:" + userInfo + " objName:" + getObjectName() + " targetId:" + getTargetId();
    }
}
