// Stand-in for the RongCloud IM SDK (not served): only what the app calls.
package io.rong.imlib.model;

import android.os.Parcelable;

/**
 * Body of a message. Each type names itself with @MessageTag, writes itself with encode() and is
 * rebuilt on the receiving side through its constructor that takes those bytes.
 */
public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;

    public MessageContent() {
    }

    public MessageContent(byte[] data) {
    }

    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
