/*
 * Base RecyclerView adapter that keeps its rows in the items list and sends a matching change
 * notice after each change. setItems replaces everything, addItem and addItems append, and
 * removeItem drops one entry. When a subclass makes isDeduplicated return true, setItems and
 * addItems pass the list through a LinkedHashSet. That keeps the first copy of each equal item, in
 * order. Subclasses build and bind the rows and can call setItemBackground to shape the first and
 * last rows.
 */
package app.wallet;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import app.digit.input.ItemViewHolder;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import timber.log.Timber;

/**
 * A {@link RecyclerView.Adapter} implementation, managing a collection of items of type {@code T}.
 *
 * @param <T> the type of items which this {@link RecyclerView.Adapter} manages.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Subclasses read rows from this list by position in their bind code.
     */
    public List<T> items = new ArrayList<>();
    public Context context;

    public BaseRecyclerAdapter(Context context) {
        // Checked up front because subclasses resolve strings, colours and layouts through this
        // context.
        if (context == null) {
            throw new NullPointerException("Input context is NULL");
        }
        this.context = context;
    }

    public synchronized void addItem(T item) {
        if (item != null) {
            // Wraps the single item so it follows the same dedup and notification path as a batch.
            addItems(Arrays.asList(item));
        }
    }

    public synchronized void setItems(List<T> newItems) {
        this.items.clear();
        if (newItems != null && !newItems.isEmpty()) {
            items.addAll(newItems);

            // With dedup on, the input [a, b, a] ends as [a, b]; equality comes from the items'
            // equals and hashCode.
            if (isDeduplicated()) {
                LinkedHashSet<T> itemSet = new LinkedHashSet<>(items);
                items.clear();
                items.addAll(itemSet);
            }
        }

        // A full refresh is sent even for a null or empty list, so the view clears.
        notifyDataSetChanged();
    }

    @Override
    public synchronized int getItemCount() {
        return items.size();
    }

    public synchronized void addItems(List<T> newItems) {
        if (newItems != null && !newItems.isEmpty()) {
            int oldSize = items.size();
            items.addAll(newItems);
            if (isDeduplicated()) {
                LinkedHashSet<T> itemSet = new LinkedHashSet<>(items);
                items.clear();
                items.addAll(itemSet);

                // Dedup may drop some of the appended rows, so the inserted range is unknown and
                // the whole list is refreshed.
                notifyDataSetChanged();
            } else {
                int totalSize = items.size();
                Timber.d("addData: %d %d", new Object[]{oldSize, totalSize - oldSize});
                // Example: 3 rows plus 2 new ones gives an insert notice starting at 3 with count
                // 2.
                notifyItemRangeInserted(oldSize, totalSize - oldSize);
            }
        }
    }

    public T removeItem(T item) {
        for (int i = 0; i < items.size(); i++) {
            // Matches by reference, not equals, and removes only the first match; returns null
            // when nothing matches.
            if (items.get(i) == item) {
                items.remove(i);
                notifyItemRemoved(i);
                return item;
            }
        }
        return null;
    }

    public T getItem(int index) {
        // Out-of-range indexes, including negative ones, give null instead of throwing.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    /**
     * 统一设置选项的背景
     */
    public void setItemBackground(ItemViewHolder holder, int position) {
        // With three rows, row 0 gets the first-item background, row 1 plain white and row 2 the
        // last-item background; a lone row gets the rounded 8dp background.
        if (position == 0) {
            if (getItemCount() == 1) {
                holder.itemView.setBackgroundResource(R.drawable.background_white_8dp);
            } else {
                holder.itemView.setBackgroundResource(R.drawable.background_first_item);
            }
        } else if (position == items.size() - 1) {
            holder.itemView.setBackgroundResource(R.drawable.background_last_item);
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Indicate whether the list for this {@link RecyclerView} is deduplicated.
     *
     * @return {@code true} if the list is deduplicated, {@code false} otherwise.
     */
    public boolean isDeduplicated() {
        return false;
    }
}
