/*
 * Timer whose only work is done when it finishes. If the device scan has found nothing by then, it
 * appends a footer view to the fragment's list. The footer is also registered with the
 * header/footer adapter wrapper, when one exists, so the list shows it.
 */
package app.profile.settings.device;

import ai.obneren.yogo.ui.profile.bind.BindDeviceFragment;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.core.main.view.recycler.HeaderAdapterWrapper;

// 计时结束时若仍未发现设备，添加底部视图
public class DeviceListFooterTimer extends CountDownTimer {

    public final BindDeviceFragment fragment;

    public DeviceListFooterTimer(BindDeviceFragment fragment, long time, long interval) {
        super(time, interval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // Only an empty result list gets the footer. Any found device skips it.
        if (fragment.scanResults.size() == 0) {
            SwipeRecyclerView swipeRecyclerView = fragment.mRecyclerView;
            TextView footer = fragment.createFooterView();
            // The footer is recorded on the recycler view even when no adapter wrapper is attached
            // yet.
            swipeRecyclerView.footers.add(footer);
            HeaderAdapterWrapper adapterWrapper = swipeRecyclerView.adapterWrapper;
            if (adapterWrapper != null) {
                // The key is the header count plus 200000, as the code computes it.
                adapterWrapper.footerViews.put(adapterWrapper.getHeaderCount() + 200000, footer);
                // The insertion position is the total of header, footer and inner counts minus
                // one, which is the last row.
                adapterWrapper.notifyItemInserted(adapterWrapper.getHeaderCount() + adapterWrapper.getFooterCount() + adapterWrapper.getInnerCount() - 1);
            }
        }
    }
}
