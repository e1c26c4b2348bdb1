/*
 * Pairs a message type code with whether permission is granted.
 */
package ai.obneren.yogo.modal;

import androidx.annotation.Keep;

@Keep
public class PermissionCheckResult {

    /**
     * 消息类型
     */
    public int dataType;

    /**
     * 是否拥有权限
     */
    public boolean permission;

}
