/*
 * Binds one page's items into a RecyclerView. Each row is an ItemViewHolder created from the given
 * layout, gets a selected or unselected background from its item's flag, and is then handed to the
 * callback. items and selectedIndex are filled by ItemPagerAdapter.instantiateItem; this adapter
 * never changes them itself.
 */
package app.ui.pager;

import ai.obneren.base.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.core.common.function.Callback;
import app.digit.input.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PagerPageAdapter<T extends PageItem> extends RecyclerView.Adapter {
    public Context context;
    public int layoutId;
    public Callback<ItemViewHolder, T, Boolean> callback;
    public List<T> items = new ArrayList<>();
    public int selectedIndex = -1;

    public PagerPageAdapter(@NonNull Context context,
                            boolean singlePage,
                            int layoutId,
                            @Nullable Callback<ItemViewHolder, T, Boolean> callback) {
        this.context = context;
        this.layoutId = layoutId;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        View view = itemViewHolder.rootView;
        // Both branches set a background on every bind, so a recycled view never keeps the
        // previous row's selection look.
        if (items.get(position).selected) {
            view.setBackgroundResource(R.drawable.background_item_selected);
        } else {
            view.setBackgroundResource(R.drawable.background_item_unselected);
        }
        // The third argument is true when this page holds exactly one row; getItemCount counts
        // only this page's items, not the whole list.
        AppUtils.invokeTriConsumerSafely(callback, itemViewHolder, items.get(position), getItemCount() == 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemViewHolder.create(context, parent, layoutId);
    }
}
