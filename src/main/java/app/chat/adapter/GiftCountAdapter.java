/*
 * Lists gift quantity choices, each row showing a count and a text describing that count, from the
 * GiftCountBean entries in gifts. The list starts empty and callers fill it through the public
 * field; nothing here notifies the view of changes.
 */
package app.chat.adapter;

import ai.obneren.yogo.ui.bean.GiftCountBean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import io.rong.callkit.R;

public class GiftCountAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<GiftCountBean> gifts;
    /**
     * Only the last holder created; not tied to any row.
     */
    public GiftCountViewHolder countHolder;

    public GiftCountAdapter(Context context) {
        this.context = context;
        this.gifts = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        if (gifts == null) {
            return 0;
        }
        return gifts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        GiftCountViewHolder holder = (GiftCountViewHolder) viewHolder;

        GiftCountBean gift = gifts.get(position);

        holder.countView.setText(gift.getCount());
        holder.countMeanView.setText(gift.getCountMean());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One row layout for every position; viewType is unused.
        View rowView = LayoutInflater.from(context).inflate(R.layout.item_gift_count, parent, false);
        countHolder = new GiftCountViewHolder(rowView);
        return countHolder;
    }

    public class GiftCountViewHolder extends RecyclerView.ViewHolder {

        public TextView countView;
        public TextView countMeanView;

        public GiftCountViewHolder(@NonNull View itemView) {
            super(itemView);

            countView = itemView.findViewById(R.id.tv_gift_count);
            countMeanView = itemView.findViewById(R.id.tv_count_mean);
        }
    }
}
