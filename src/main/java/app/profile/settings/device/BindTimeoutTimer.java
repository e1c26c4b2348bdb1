/*
 * Countdown for a device binding attempt. Each tick shows the whole seconds left in the fragment's
 * guide text. When time runs out it shows a warning toast, and two seconds later it restarts the
 * search if the fragment is still resumed.
 */
package app.profile.settings.device;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.profile.bind.BindDeviceFragment;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import app.util.IconTextToast;

public class BindTimeoutTimer extends CountDownTimer {

    public final BindDeviceFragment fragment;
    public BindTimeoutTimer(BindDeviceFragment fragment, long time, long interval) {
        super(time, interval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (fragment.mBindGuideText != null) {
            // Integer division drops the remainder, so 59999 ms remaining shows "59".
            fragment.mBindGuideText.setText(String.valueOf(millisUntilFinished / 1000));
        }
    }

    @Override
    public void onFinish() {
        IconTextToast.showIconToast(BindDeviceFragment.getHostActivity(fragment), "哎呀，绑定超时了", R.drawable.ic_warning_yellow);
        // The delay lets the toast be seen before the screen resets. The resumed check skips the
        // reset if the user has left the fragment.
        new Handler().postDelayed(() -> {
            if (fragment.resumed) {
                // The scan is stopped and the list and selection are cleared before the list view
                // is shown again. Scanning then restarts together with connectTimer.
                fragment.bleService.stopScan();
                fragment.scanResults.clear();
                fragment.adapter.setItems(fragment.scanResults);
                fragment.adapter.setSelectedDevice(-1, null);
                fragment.mBindGuideIcon.setVisibility(View.GONE);
                fragment.mTipsGroup.setVisibility(View.GONE);
                fragment.mSelectDeviceLayout.setVisibility(View.GONE);
                fragment.mRecyclerView.setVisibility(View.VISIBLE);
                fragment.bleService.startScan();
                fragment.connectTimer.start();
            }
        }, 2000);
    }
}
