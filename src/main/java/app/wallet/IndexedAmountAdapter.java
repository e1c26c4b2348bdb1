/*
 * Single-choice list of RateItem rows. Each row shows the rate and the index through formatted
 * strings, and the selected row gets a highlighted background. Tapping a row selects it through
 * SelectableAdapter.
 */
package app.wallet;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.digit.input.ItemViewHolder;

import io.rong.callkit.R;

public class IndexedAmountAdapter extends SelectableAdapter<RateItem> {

    public IndexedAmountAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        RateItem item = items.get(position);
        holder.setText(R.id.tv_rate, context.getString(R.string.wallet_to_coin_des, item.rate));
        holder.setText(R.id.tv_des, context.getString(R.string.wallet_to_coin_reward, item.index));
        // Every bind sets one of the two backgrounds, so a recycled view never keeps a stale
        // highlight.
        if (position == selectedPosition) {
            holder.itemView.setBackgroundResource(R.drawable.background_selected_item);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.background_cash_item);
        }
        // The position is read when the row is tapped, not when it is bound, so it stays right
        // after rows move; a holder without a position passes NO_POSITION, which clears the
        // selection.
        holder.itemView.setOnClickListener(view -> setSelectedPosition(holder.getAdapterPosition()));
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemViewHolder.create(context, parent, R.layout.item_coin_rate);
    }
}
