/*
 * Single-choice list of IndexedCountItem rows. The index is shown as plain text and the count
 * through a formatted string. The selected row gets a highlighted background, and a tap selects
 * the row through SelectableAdapter.
 */
package app.wallet;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.digit.input.ItemViewHolder;

import io.rong.callkit.R;

public class ItemCountAdapter extends SelectableAdapter<IndexedCountItem> {

    public ItemCountAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        IndexedCountItem item = items.get(position);
        holder.setText(R.id.tv_index, Integer.toString(item.index));
        holder.setText(R.id.tv_des, context.getString(R.string.wallet_cash_des, item.count));
        // Both branches set a background, so a recycled view drops any earlier highlight.
        if (position == selectedPosition) {
            holder.itemView.setBackgroundResource(R.drawable.background_selected_item);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.background_cash_item);
        }
        // Read at tap time; a holder without an adapter position passes NO_POSITION and clears the
        // selection.
        holder.itemView.setOnClickListener(view -> setSelectedPosition(holder.getAdapterPosition()));
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemViewHolder.create(context, parent, R.layout.item_wallet_cash);
    }
}
