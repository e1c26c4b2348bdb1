/*
 * Adds single-row selection to BaseRecyclerAdapter. selectedPosition holds the chosen index or
 * NO_POSITION. setSelectedPosition checks the index, stores it, tells selectionListener about the
 * new item and redraws every row. replaceItems swaps the data and clears the selection.
 */
package app.wallet;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;

import java.util.List;

import io.reactivex.functions.Consumer;

public abstract class SelectableAdapter<T> extends BaseRecyclerAdapter<T> {
    public int selectedPosition;
    public Consumer<T> selectionListener;

    public SelectableAdapter(Context context) {
        super(context);
        this.selectedPosition = RecyclerView.NO_POSITION;
    }

    public final boolean isValidPosition(int position) {
        return position >= 0 && position < getItemCount();
    }

    public void replaceItems(List<T> items) {
        this.items.clear();
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        // Reset because the old index may point at a different row, or no row, in the new list.
        this.selectedPosition = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }

    public T getSelectedItem() {
        // Null when nothing is selected.
        return selectedPosition == RecyclerView.NO_POSITION ? null : items.get(selectedPosition);
    }

    public void setSelectedPosition(int position) {
        int oldPosition = selectedPosition;
        // Any out-of-range value, such as 5 in a three-row list, becomes NO_POSITION, which clears
        // the selection.
        if (!isValidPosition(position)) {
            position = RecyclerView.NO_POSITION;
        }
        // Choosing the row that is already selected changes nothing and fires no callback, so a
        // second tap does not deselect it.
        if (oldPosition != position) {
            T oldItem = isValidPosition(oldPosition) ? this.items.get(oldPosition) : null;
            T newItem = isValidPosition(position) ? this.items.get(position) : null;
            this.selectedPosition = position;
            // The listener receives null when the selection is cleared.
            AppUtils.invokeConsumerSafely(selectionListener, newItem);
            notifyDataSetChanged();
        }
    }
}
