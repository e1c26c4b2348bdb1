/*
 * Carries a robot socket message as six public strings, each with a plain getter and setter. No
 * value is checked, defaulted or derived, so any field may be null.
 */
package ai.obneren.yogo.im.ws.robot;

import ai.obneren.yogo.ui.liveroom.message.ws.WsBaseMessage;

import androidx.annotation.Keep;

/**
 * h5云游戏和 app 原生聊天室之间通讯的信息.
 */
@Keep
public class WsRobotMessage extends WsBaseMessage {

    /**
     * 登陆注册场景值
     */
    public String appPageCode;
    public String buttonName;
    public String action;
    public String content;
    public String imgUrl;
    public String webPageUrl;

    /**
     * The accessors only copy the field. Nothing here limits action or content to known values.
     */
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAppPageCode() {
        return appPageCode;
    }

    public void setAppPageCode(String appPageCode) {
        this.appPageCode = appPageCode;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getWebPageUrl() {
        return webPageUrl;
    }

    public void setWebPageUrl(String webPageUrl) {
        this.webPageUrl = webPageUrl;
    }
}
