package ai.obneren.yogo.qrcode.barcodescanner;

import com.google.zxing.Result;

/**
 * Receives a code decoded from the camera preview.
 */
public interface BarcodeCallback {
    void barcodeResult(Result result);
}
