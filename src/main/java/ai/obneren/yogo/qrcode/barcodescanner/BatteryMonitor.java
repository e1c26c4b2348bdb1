/*
 * Runs timeoutTask once the device has spent five minutes without external power. Each power
 * broadcast to powerReceiver cancels the pending timeout, and a new one starts only while the
 * device is on battery. cancel() drops any pending timeout and unregisters the receiver if it is
 * registered.
 */
package ai.obneren.yogo.qrcode.barcodescanner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes an idle scanner after a while when the phone runs on battery.
 */
public class BatteryMonitor {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable timeoutTask;
    /**
     * cancel unregisters the receiver only while this is true, and then clears it.
     */
    public boolean registered;
    public boolean onBattery;

    public final BroadcastReceiver powerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // EXTRA_PLUGGED is 0 on battery. The -1 default, used when the extra is missing, also
            // counts as battery.
            onBattery = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) <= 0;
            // Removes everything pending on this handler, so each broadcast restarts the countdown
            // rather than adding a second one.
            handler.removeCallbacksAndMessages(null);
            if (onBattery) {
                // 300000 ms is five minutes.
                handler.postDelayed(timeoutTask, 300000L);
            }
        }
    };

    public BatteryMonitor(Context context, Runnable timeoutTask) {
        this.context = context;
        this.timeoutTask = timeoutTask;
    }

    /** Stops watching and drops a pending timeout. */
    public void cancel() {
        // Passing null removes every callback and message on this handler, including a pending
        // timeoutTask.
        handler.removeCallbacksAndMessages(null);
        if (registered) {
            context.unregisterReceiver(powerReceiver);
            registered = false;
        }
    }
}
