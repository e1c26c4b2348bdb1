/*
 * Carries an integer seq and one User record on top of the inherited header fields. Its toString
 * has the same format as the mic-down message.
 */
package ai.obneren.yogo.ui.liveroom.message.ws;

import ai.obneren.yogo.greendao.bean.User;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * @file WsUserMicUpMessage
 */
@Keep
public class WsUserMicUpMessage extends WsBaseMessage {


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

    /**
     * String concatenation turns a null user, name or target into the text "null" rather than
     * throwing. For example, seq 1 with target r1 and nothing else set prints "seq: 1
     * userInfo:null objName:null targetId:r1".
     */
    @NonNull
    @Override
    public String toString() {
        return "seq: " + seq + " userInfo:" + userInfo + " objName:" + getObjectName() + " targetId:" + getTargetId();
    }
}
