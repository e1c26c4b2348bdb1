/*
 * Holds a pay type and an optional WeChatUser; the one-argument constructor leaves weChatUser
 * null.
 */
package app.wallet;

import ai.obneren.yogo.modal.wallet.WeChatUser;

public class WeChatPayRequest {
    public String payType;

    public WeChatUser weChatUser;

    public WeChatPayRequest(String payType) {
        this.payType = payType;
    }

    public WeChatPayRequest(String payType, WeChatUser weChatUser) {
        this.payType = payType;
        this.weChatUser = weChatUser;
    }
}
