/*
 * Carries one User record, userInfo, on top of the inherited header fields, with a plain getter
 * and setter.
 */
package ai.obneren.yogo.ui.liveroom.message.ws;

import ai.obneren.yogo.greendao.bean.User;

import androidx.annotation.Keep;

/**
 * @file WsUserCollectMessage
 */
@Keep
public class WsUserCollectMessage extends WsBaseMessage {

    public User userInfo;

    public User getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }
}
