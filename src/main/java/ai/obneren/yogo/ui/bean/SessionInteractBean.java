/*
 * Holds one menu entry as two strings, the label to show and the action type, each with a getter
 * and setter.
 */
package ai.obneren.yogo.ui.bean;

import androidx.annotation.Keep;

/**
 * 会话互动菜单项：显示文字和对应的动作类型（SEND_GIFT、RECORD、TAKE_SEAT）
 */
@Keep
public class SessionInteractBean {
    public String item;
    public String type;

    public String getItem() {
        return item;
    }

    public String getType() {
        return type;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setType(String type) {
        this.type = type;
    }
}
