/*
 * Pairs a QRCodeType tag with an untyped payload. The typed getters check the payload's runtime
 * class with instanceof and return null on a mismatch, so a caller gets null rather than a
 * ClassCastException when tag and payload disagree.
 */
package ai.obneren.yogo.qrcode.bean;

import androidx.annotation.Keep;

/**
 * Desc:二维码识别的结果
 */
@Keep
public class QRCodeResult {

    public QRCodeType type;

    public Object result;

    public QRCodeResult(QRCodeType type, Object result) {
        this.type = type;
        this.result = result;
    }

    public QRGroupInfo getGroupInfoResult(){
        if (result instanceof QRGroupInfo){
            return (QRGroupInfo) result;
        }

        return null;
    }

    public Object getResult() {
        return result;
    }

    public QRCodeType getType() {
        return type;
    }

    public QRUserInfo getUserInfoResult(){
        if (result instanceof QRUserInfo){
            return (QRUserInfo) result;
        }
        return null;
    }
}
