/*
 * Two-value enum that tells GROUP apart from PRIVATE.
 */
package ai.obneren.yogo.qrcode.bean;

import androidx.annotation.Keep;

@Keep
public enum QrCodeDisplayType {
    GROUP,
    PRIVATE
}
