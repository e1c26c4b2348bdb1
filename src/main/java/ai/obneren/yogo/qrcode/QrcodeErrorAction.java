package ai.obneren.yogo.qrcode;

import androidx.core.util.Consumer;

import app.common.AppUtils;

import timber.log.Timber;

/**
 * Reports a user QR code that could not be made.
 */
public final class QrcodeErrorAction implements Consumer<Throwable> {
    public static final QrcodeErrorAction INSTANCE = new QrcodeErrorAction();

    private QrcodeErrorAction() {
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error, "create qrcode failed");
        AppUtils.showToast("二维码生成失败");
    }
}
