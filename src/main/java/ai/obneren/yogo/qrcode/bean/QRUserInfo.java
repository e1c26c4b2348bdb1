package ai.obneren.yogo.qrcode.bean;

/**
 * The user named by a scanned user QR code.
 */
public class QRUserInfo {

    public String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
