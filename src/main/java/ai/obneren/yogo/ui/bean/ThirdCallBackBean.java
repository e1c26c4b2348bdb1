/*
 * Result of a third-party sign-in: a status int, the mobile number, the external auth user id, and
 * a User holding the login data.
 */
package ai.obneren.yogo.ui.bean;

import ai.obneren.yogo.greendao.bean.User;

import androidx.annotation.Keep;

@Keep
public class ThirdCallBackBean {
    /**
     * Stored as an int with no checking; the codes it may carry are not defined here.
     */
    public int authLoginStatus;//登录状态
    public String mobile;// 手机号
    public String authUserId;// 第三方授权id
    public User authLoginResponse;// 登录成功后信息

    public User getAuthLoginResponse() {
        return authLoginResponse;
    }

    public int getAuthLoginStatus() {
        return authLoginStatus;
    }

    public String getAuthUserId() {
        return authUserId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setAuthLoginResponse(User authLoginResponse) {
        this.authLoginResponse = authLoginResponse;
    }

    public void setAuthLoginStatus(int authLoginStatus) {
        this.authLoginStatus = authLoginStatus;
    }

    public void setAuthUserId(String authUserId) {
        this.authUserId = authUserId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
