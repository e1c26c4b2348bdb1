/*
 * Pairs two User records with an integer seq on top of the inherited header fields. operatorUser
 * is the acting user and userInfo is the other user. All three have plain accessors.
 */
package ai.obneren.yogo.ui.liveroom.message.ws;

import ai.obneren.yogo.greendao.bean.User;

import androidx.annotation.Keep;

/**
 * @file WsMicInviteMessage
 */
@Keep
public class WsMicInviteMessage extends WsBaseMessage {


    /**
     * operatorUser : {}
     * seq : 2
     * userInfo : {}
     */

    public User operatorUser;
    /**
     * The field note above gives 2 as a sample value. As a primitive, seq defaults to 0 when it is
     * absent, which looks the same as a real seq of 0.
     */
    public int seq;
    public User userInfo;

    public User getOperatorUser() {
        return operatorUser;
    }

    public int getSeq() {
        return seq;
    }

    public User getUserInfo() {
        return userInfo;
    }

    public void setOperatorUser(User operatorUser) {
        this.operatorUser = operatorUser;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }
}
