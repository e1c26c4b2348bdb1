package app.live.media;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.bean.LiveMediaItem;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.wallet.SelectableAdapter;
import app.common.AppUtils;
import app.digit.input.ItemViewHolder;

/**
 * Shows LiveMediaItem images in a grid of item_live_pic cells. A tap on a cell passes its position
 * to SelectableAdapter's setSelectedPosition. The view_NoSelected view is visible only on the cell
 * whose position equals selectedPosition.
 */
public class LiveMediaAdapter extends SelectableAdapter<LiveMediaItem> {
    public LiveMediaAdapter(Context context) {
        super(context);
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        LiveMediaItem item = items.get(position);

        // Re-evaluated on each bind, so the marker leaves a cell once that cell is rebound after
        // the selection moves.
        viewHolder.setVisible(R.id.view_NoSelected, position == selectedPosition);
        AppUtils.setImageUrl((SimpleDraweeView) viewHolder.findView(R.id.sdv_Photo), item.getUrl());


        viewHolder.itemView.setOnClickListener(view -> {
            // The position is read at tap time, not captured at bind time, so the cell selects
            // itself correctly after items shift.
            setSelectedPosition(viewHolder.getAdapterPosition());
        });
    }

    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemViewHolder.create(context, parent, R.layout.item_live_pic);
    }
}
