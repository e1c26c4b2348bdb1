/*
 * Tags the payload kind of a QRCodeResult: group, user or other.
 */
package ai.obneren.yogo.qrcode.bean;

import androidx.annotation.Keep;

@Keep
public enum QRCodeType {

    /**
     * 群信息
     */
    GROUP_INFO,

    /**
     * 用户信息
     */
    USER_INFO,

    /**
     * 其他
     */
    OTHER

}
