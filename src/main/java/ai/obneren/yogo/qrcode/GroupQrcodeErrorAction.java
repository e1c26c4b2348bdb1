package ai.obneren.yogo.qrcode;

import androidx.core.util.Consumer;

import app.common.AppUtils;

import timber.log.Timber;

/**
 * Reports a group QR code that could not be made.
 */
public final class GroupQrcodeErrorAction implements Consumer<Throwable> {
    public static final GroupQrcodeErrorAction INSTANCE = new GroupQrcodeErrorAction();

    private GroupQrcodeErrorAction() {
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error, "create group qrcode failed");
        AppUtils.showToast("群二维码生成失败");
    }
}
