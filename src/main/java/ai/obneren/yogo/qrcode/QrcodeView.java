package ai.obneren.yogo.qrcode;

import android.graphics.Bitmap;

/**
 * A screen that shows a generated QR code.
 */
public interface QrcodeView {
    void showQrcode(Bitmap bitmap);
}
