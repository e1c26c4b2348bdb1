/*
 * Shows coin options in a selectable list. Each row binds a CoinEntry's count and price, picks its
 * background from the selected position kept by SelectableAdapter, and changes the selection on
 * click.
 */
package app.wallet;

import ai.obneren.yogo.R;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.digit.input.ItemViewHolder;

public class CoinRecordAdapter extends SelectableAdapter<CoinEntry> {
    public CoinRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        CoinEntry record = items.get(position);
        itemHolder.setText(R.id.coin_amount, Integer.toString(record.count));
        // The float amount is formatted through the choose_recharge_item_content string resource.
        itemHolder.setText(R.id.rmb_price, context.getString(R.string.choose_recharge_item_content, record.amount));

        // Only the row whose position equals selectedPosition gets the selected background; every
        // other row is reset to normal, because recycled views keep their last background
        // otherwise.
        if (position == selectedPosition) {
            itemHolder.itemView.setBackgroundResource(R.drawable.bg_pay_way_selected);
        } else {
            itemHolder.itemView.setBackgroundResource(R.drawable.bg_pay_way_normal);
        }
        itemHolder.itemView.setOnClickListener((v) -> {
            // The position is read at click time with getAdapterPosition, not captured from the
            // bind, so it stays correct after items move without a rebind.
            setSelectedPosition(itemHolder.getAdapterPosition());
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemViewHolder.create(context, parent, R.layout.item_coin_rate);
    }
}
