package ai.obneren.yogo.qrcode.error;

import app.base.BasePresenter;

/**
 * Presenter of the unrecognised-QR-code screen, which only shows and copies the scanned text.
 */
public class QrcodeErrorPresenter extends BasePresenter {

    @Override
    public void initData() {
    }
}
