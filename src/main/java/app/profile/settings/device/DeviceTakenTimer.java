/*
 * Timer that does its work only when it finishes. It shows a warning toast that the device was
 * taken by someone else, then clears the adapter's selection so no row stays in progress.
 */
package app.profile.settings.device;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.profile.bind.BindDeviceFragment;

import android.os.CountDownTimer;

import app.util.IconTextToast;

// 设备被人选走计时器
public class DeviceTakenTimer extends CountDownTimer {

    public final BindDeviceFragment fragment;
    public DeviceTakenTimer(BindDeviceFragment fragment, long time, long interval) {
        super(time, interval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        IconTextToast.showIconToast(BindDeviceFragment.getHostActivityForTimer(fragment), "设备被人选走了", R.drawable.ic_warning_yellow);
        // Clearing with -1 and null triggers a full redraw of the list.
        fragment.adapter.setSelectedDevice(-1, null);
    }
}
