package ai.obneren.yogo.qrcode.barcodescanner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.common.AppUtils;

/**
 * Runs one scan for its activity: orientation lock, timeouts, camera permission state, and the
 * decoded text handed to the status listener.
 */
public class CaptureManager {

    /** Receives the text of the decoded code. */
    public interface StatusListener {
        void onStatusTextChanged(String text);
    }

    public final Activity activity;
    public final DecoratedBarcodeView scannerView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final BatteryMonitor inactivityTimer;
    public int orientationLock = -1;
    public boolean returnBarcodeImagePath;
    public boolean askedPermission;
    public boolean destroyed;
    public StatusListener statusListener;

    public final BarcodeCallback callback;

    public CaptureManager(Activity activity, DecoratedBarcodeView scannerView) {
        this.activity = activity;
        this.scannerView = scannerView;
        inactivityTimer = new BatteryMonitor(activity, activity::finish);
        callback = result -> {
            scannerView.barcodeView.pause();
            inactivityTimer.cancel();
            if (statusListener != null) {
                statusListener.onStatusTextChanged(result.getText());
            }
        };
    }

    /** Without the camera there is nothing to scan: says so and closes. */
    public void showCameraError() {
        if (activity.isFinishing() || destroyed) {
            return;
        }
        AppUtils.showToast("无法使用相机，请检查相机权限");
        activity.finish();
    }
}
