package ai.obneren.yogo.qrcode.barcodescanner;

/**
 * Ends a scan that found nothing within the intent's TIMEOUT.
 */
public class TimeoutRunnable implements Runnable {
    public final CaptureManager manager;

    public TimeoutRunnable(CaptureManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (!manager.destroyed) {
            manager.activity.finish();
        }
    }
}
