/*
 * Base adapter for wallet history rows. It inflates item_wallet_detail and binds the title, a
 * formatted timestamp and a colored amount, and subclasses supply each of these through the four
 * abstract getters for their record type.
 */
package app.wallet;

import ai.obneren.yogo.R;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.digit.input.ItemViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class RecordAdapter<T> extends BaseRecyclerAdapter<T> {

    public RecordAdapter(Context context) {
        super(context);
    }

    /**
     * Typed bind that fills the title, time and amount views of one row from the record at
     * position.
     */
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        T record = items.get(position);
        holder.setText(R.id.wallet_record_desc, getTitle(record));

        long time = getTime(record);
        // A new formatter is made on each bind, so no SimpleDateFormat instance is shared. The
        // time is read as epoch milliseconds, so the 0 that subclasses return for a null record
        // shows the epoch in the local zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        holder.setText(R.id.wallet_record_time, formatter.format(new Date(time)));

        holder.setText(R.id.wallet_record_amount, getAmount(record));
        holder.setTextColor(R.id.wallet_record_amount, getAmountColor(record));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns an ItemViewHolder.
        onBindViewHolder((ItemViewHolder) holder, position);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemViewHolder.create(context, parent, R.layout.item_wallet_detail);
    }

    public abstract String getTitle(T record);

    public abstract long getTime(T record);

    public abstract int getAmountColor(T record);

    public abstract String getAmount(T record);
}
