/*
 * Lists LocalBindDevice rows, each showing a name and a connection status taken from the shared
 * GlobalFlags.deviceAddress and GlobalFlags.connectState. A caller marks one row with
 * setCheckState, which stores a position and status and redraws every row. onBindViewHolder then
 * gives that row a spinner, connected text or not-connected text, and gives every other row
 * not-connected text. Taps on a row's select button reach mListener with that row's position.
 */
package app.ui.connection;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ai.obneren.yogo.greendao.bean.LocalBindDevice;

import app.digit.input.ItemViewHolder;
import app.wallet.BaseRecyclerAdapter;
import app.chat.util.GlobalFlags;

import io.rong.callkit.R;

import tools.ui.text.style.TextStyler;

public class ConnectionAdapter extends BaseRecyclerAdapter<LocalBindDevice> {
    /**
     * A value of -1 means no row is marked; any other value forces every unmarked row to show not
     * connected.
     */
    public int mCheckPosition = -1; //单选框被选中条目
    /**
     * Read only for the marked row when it fails the connected test: 0 shows the spinner, any
     * other value shows not connected.
     */
    public int checkStatus;
    /**
     * These view fields are overwritten on every bind, so they always hold the views of the row
     * bound last.
     */
    public TextView statusText;

    public ImageView selectButton;
    public TextView nameText;
    public ProgressBar progressBar;

    public ConnectionAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        selectButton = viewHolder.itemView.findViewById(R.id.button_select);
        nameText = viewHolder.itemView.findViewById(R.id.text_connection_name);
        statusText = viewHolder.itemView.findViewById(R.id.text_status);
        progressBar = viewHolder.itemView.findViewById(R.id.progress_circular);

        nameText.setText(items.get(position).getName());

        //设置连接状态的显示
        if (mCheckPosition == -1) {
            // With no marked row, each row simply mirrors the global connection state and no
            // spinner is shown.
            progressBar.setVisibility(View.GONE);

            // A row counts as connected only when its address equals GlobalFlags.deviceAddress
            // and connectState is exactly 1.
            if (GlobalFlags.deviceAddress.equals(items.get(position).getAddress()) && GlobalFlags.connectState == 1) {
                statusText.setText("已连接");
                TextStyler.setTextColor(context, R.color.c11cc99, statusText);
            } else {
                statusText.setText("未连接");
                TextStyler.setTextColor(context, R.color.c999999, statusText);
            }

        } else if (position == mCheckPosition) {
            // Marked row: it passes the same connected test as above, otherwise checkStatus
            // chooses spinner or not connected.
            Log.e("wwk", "mCheckPosition = " + mCheckPosition);
            Log.e("wwk", "当前连接address = " + GlobalFlags.deviceAddress);
            Log.e("wwk", "当前连接status = " + GlobalFlags.connectState);
            Log.e("wwk", "当前项address = " + items.get(position).getAddress());
            if (GlobalFlags.deviceAddress.equals(items.get(position).getAddress()) && GlobalFlags.connectState == 1) {
                statusText.setText("已连接");
                TextStyler.setTextColor(context, R.color.c11cc99, statusText);
                progressBar.setVisibility(View.GONE);
            } else {
                // Example: setCheckState(2, 0) while row 2 is not the connected device gives row 2
                // empty text and a visible spinner.
                if (checkStatus == 0) {
                    statusText.setText("");
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                    statusText.setText("未连接");
                    TextStyler.setTextColor(context, R.color.c999999, statusText);
                }
            }

        } else {
            // Unmarked rows read not connected even if they hold the connected device: with
            // mCheckPosition 2 and that device at row 0, row 0 shows not connected.
            progressBar.setVisibility(View.GONE);
            statusText.setText("未连接");
            TextStyler.setTextColor(context, R.color.c999999, statusText);
        }


        if (getItemCount() > 1) { //若有多个选项
            if (position == 0) { //第一个
                holder.itemView.setBackgroundResource(R.drawable.background_first_item);
            } else if (position == items.size() - 1) { //最后一个
                holder.itemView.setBackgroundResource(R.drawable.background_last_item);
            } else {
                holder.itemView.setBackgroundResource(R.drawable.background_item);
            }
        } else { //只有一个选项
            holder.itemView.setBackgroundResource(R.drawable.background_item);
        }
        // The listener captures this bind's position; a null mListener makes taps do nothing.
        selectButton.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemViewHolder.create(context, parent, R.layout.item_connection);
    }

    public OnItemClickListener mListener; //声明监听事件

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Passing -1 as position returns every row to the plain global-status display.
     */
    public void setCheckState(int position,int status) {
        mCheckPosition = position;
        checkStatus = status;
        notifyDataSetChanged();
    }

}
