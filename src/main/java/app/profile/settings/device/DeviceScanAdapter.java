/*
 * RecyclerView adapter for BLE scan results on the bind-device screen. It always shows one extra
 * row after the results, which displays a searching status. Each bind stores the row's views in
 * fields, and updateStatusView then writes to those fields, so it must run after them within the
 * same bind. setSelectedDevice marks one row as in progress and redraws everything.
 */
package app.profile.settings.device;

import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.digit.input.ItemViewHolder;
import app.wallet.BaseRecyclerAdapter;

import io.rong.callkit.R;

public class DeviceScanAdapter extends BaseRecyclerAdapter<ScanResult> {
    /**
     * When false, binding looks up the views but leaves the row's clickability, background, status
     * and icon untouched.
     */
    public boolean enabled = true;
    /**
     * -1 means no row is selected.
     */
    public int selectedPosition = -1;
    /**
     * These fields point to whichever row was bound last.
     */
    public ImageView icon;
    public TextView statusText;
    public TextView subtitleText;
    public ProgressBar progressBar;
    public ProgressBar loadingBar;


    public ScanResult selectedScanResult;

    public DeviceScanAdapter(Context context) {
        super(context);
    }

    @Override
    public synchronized int getItemCount() {
        // The extra slot is the trailing searching row. Two results give a count of 3: rows 0 and
        // 1 are devices and row 2 is searching.
        return items.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemViewHolder.create(context, parent, R.layout.item_bind_device_list);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        icon = holder.itemView.findViewById(R.id.device_icon);
        statusText = holder.itemView.findViewById(R.id.device_status_text);
        subtitleText = holder.itemView.findViewById(R.id.subtitle_text);
        progressBar = holder.itemView.findViewById(R.id.device_status_progress);
        loadingBar = holder.itemView.findViewById(R.id.progressBar);


        if (!this.enabled) {
            return;
        }

        holder.itemView.setClickable(true);
        holder.itemView.setEnabled(true);

        // A count above 1 means at least one result exists. A count of exactly 1 means the only
        // row is the searching row.
        if (getItemCount() > 1) {
            // Row 0 holds the first result and gets the rounded top background.
            if (position == 0) {
                holder.itemView.setBackgroundResource(R.drawable.background_first_item);
                updateStatusView(true, items.get(position).getScanRecord().getDeviceName());
            } else if (position == getItemCount() - 1) {
                holder.itemView.setBackgroundResource(R.drawable.background_last_item);
                updateStatusView(false, "正在搜索");
            } else {
                holder.itemView.setBackgroundColor(Color.WHITE);
                updateStatusView(true, items.get(position).getScanRecord().getDeviceName());
            }
        } else {
            // No results, so the single row uses the standalone background and shows searching.
            holder.itemView.setBackgroundResource(R.drawable.background_item);

            updateStatusView(false, "正在搜索");
        }

        // Only the selected row shows the loading bar and the alternate icon.
        if (position == selectedPosition) {
            loadingBar.setVisibility(View.VISIBLE);
            icon.setImageResource(R.drawable.yg_btn_follow);
        } else {
            loadingBar.setVisibility(View.GONE);
            icon.setImageResource(R.drawable.yg_btn_block);
        }
    }

    /**
     * Passing -1 and null clears the selection. The full notifyDataSetChanged redraw is needed
     * because both the old and the new row change.
     */
    public void setSelectedDevice(int selectedPosition, ScanResult selectedScanResult) {
        this.selectedPosition = selectedPosition;
        this.selectedScanResult = selectedScanResult;
        notifyDataSetChanged();
    }

    /**
     * isReady shows the icon and hides the progress spinner; false does the reverse. Either way
     * the text is set to device.
     */
    public final void updateStatusView(boolean isReady, String device) {
        icon.setVisibility(isReady ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(isReady ? View.GONE : View.VISIBLE);
        statusText.setText(device);
    }

}
