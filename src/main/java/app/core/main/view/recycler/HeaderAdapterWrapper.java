/*
 * Positions fall into three ranges: with 2 headers and 5 rows, positions 0-1 are headers, 2-6 map
 * to inner rows 0-4, and 7 onward are footers. Each fixed view is its own view type, so
 * onCreateViewHolder finds the view by type alone. Inner adapter changes are relayed with the
 * header count added, and click and menu positions are given back with it removed.
 */
package app.core.main.view.recycler;

import ai.obneren.yogo.databinding.XRecyclerViewItemBinding;
import ai.obneren.yogo.view.recycler.SwipeMenuLayout;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ui.widget.swipe.SwipeMenu;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Wraps a SwipeRecyclerView's adapter: header views first (view types from 100000), then the
 * adapter's rows, then footer views (view types from 200000). Rows get the list's item click
 * listener and, with a menu creator, are put into a swipe menu row.
 */
public class HeaderAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Keys are kept sorted, and getItemViewType uses keyAt(position), so the smallest key is shown
     * first.
     */
    public final SparseArrayCompat<View> headerViewMap = new SparseArrayCompat<>();
    /**
     * Same scheme for footers, indexed from the end of the inner rows.
     */
    public final SparseArrayCompat<View> footerViews = new SparseArrayCompat<>();
    public final RecyclerView.Adapter adapter;
    public final SwipeRecyclerView recyclerView;

    public HeaderAdapterWrapper(SwipeRecyclerView recyclerView, RecyclerView.Adapter adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        // Changes of the wrapped adapter are passed on, moved past the headers.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Example: with 2 headers, a change at inner row 3 is reported at wrapper position
                // 5.
                notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Sent one item at a time: with 1 header, moving 2 items from 0 to 5 notifies 1 to
                // 6, then 2 to 7.
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + getHeaderCount() + i, toPosition + getHeaderCount() + i);
                }
            }
        });
    }

    public int getHeaderCount() {
        return headerViewMap.size();
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    public int getInnerCount() {
        return adapter.getItemCount();
    }

    public boolean isHeader(int position) {
        return position < getHeaderCount();
    }

    public boolean isFooter(int position) {
        return position >= getHeaderCount() + getInnerCount();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getInnerCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return headerViewMap.keyAt(position);
        }
        if (isFooter(position)) {
            // Example: with 2 headers and 5 rows, position 8 maps to footer index 1.
            return footerViews.keyAt(position - getHeaderCount() - getInnerCount());
        }
        return adapter.getItemViewType(position - getHeaderCount());
    }

    @Override
    public long getItemId(int position) {
        if (isHeader(position) || isFooter(position)) {
            // Fixed rows have no stable id; inner ids come from the wrapped adapter at the inner
            // position.
            return RecyclerView.NO_ID;
        }
        return adapter.getItemId(position - getHeaderCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View fixed = headerViewMap.get(viewType);
        if (fixed == null) {
            fixed = footerViews.get(viewType);
        }
        if (fixed != null) {
            // The same View object serves every holder of its type, so it is first detached from
            // any old parent, since a view can have only one parent.
            if (fixed.getParent() instanceof ViewGroup) {
                ((ViewGroup) fixed.getParent()).removeView(fixed);
            }
            return new RecyclerView.ViewHolder(fixed) {
            };
        }
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, viewType);
        View content = holder.itemView;
        // Read when the holder is created, so holders made before a listener is set get no click
        // handler.
        if (recyclerView.itemClickListener != null) {
            content.setOnClickListener(v -> {
                // The position is read at click time, so inserts and removals since binding are
                // counted. A holder being removed (NO_POSITION) is ignored.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && recyclerView.itemClickListener != null) {
                    recyclerView.itemClickListener.onItemClick(v, position - getHeaderCount());
                }
            });
        }
        if (recyclerView.swipeMenuCreator != null) {
            // The row's own view goes into the content frame of a swipe menu row.
            XRecyclerViewItemBinding binding = XRecyclerViewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The swipe row copies the content's layout params, or uses full width and wrap height
            // if there are none, so it sizes as the content would.
            binding.getRoot().setLayoutParams(content.getLayoutParams() != null
                    ? new ViewGroup.LayoutParams(content.getLayoutParams())
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            binding.swipeContent.addView(content);
            // From here holder.itemView is the swipe row, which bindMenus checks for.
            setItemView(holder, binding.getRoot());
        }
        return holder;
    }

    /**
     * ViewHolder.itemView is final; a swipe row replaces it with the row around it.
     */
    public static void setItemView(RecyclerView.ViewHolder holder, View itemView) {
        try {
            Field field = RecyclerView.ViewHolder.class.getDeclaredField("itemView");
            field.setAccessible(true);
            field.set(holder, itemView);
        } catch (ReflectiveOperationException e) {
            // A reflection failure fails creation instead of returning a holder with the wrong
            // view.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Fixed views have nothing to bind.
        if (isHeader(position) || isFooter(position)) {
            return;
        }
        // Menus are bound first, using the inner position, before the wrapped adapter binds its
        // data.
        bindMenus(holder, position - getHeaderCount());
        adapter.onBindViewHolder(holder, position - getHeaderCount());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (isHeader(position) || isFooter(position)) {
            return;
        }
        bindMenus(holder, position - getHeaderCount());
        adapter.onBindViewHolder(holder, position - getHeaderCount(), payloads);
    }

    /**
     * Asks the list's menu creator for this row's menus and shows them on its sides.
     */
    public void bindMenus(RecyclerView.ViewHolder holder, int position) {
        // Only holders wrapped in a swipe row get menus, and only while a creator is set.
        if (!(holder.itemView instanceof SwipeMenuLayout) || recyclerView.swipeMenuCreator == null) {
            return;
        }
        SwipeMenuLayout row = (SwipeMenuLayout) holder.itemView;
        XRecyclerViewItemBinding binding = XRecyclerViewItemBinding.bind(row);
        SwipeMenu leftMenu = new SwipeMenu();
        SwipeMenu rightMenu = new SwipeMenu();
        // Fresh, empty menus are made on each bind and filled for this inner position, so the
        // menus of the row's previous position are not reused here.
        recyclerView.swipeMenuCreator.onCreateMenu(leftMenu, rightMenu, position);
        // Resets the row's scroll to 0, so a reused row does not keep the offset from its last
        // position.
        row.scrollTo(0, 0);
        binding.swipeLeft.bindMenuItems(holder, leftMenu, row, SwipeRecyclerView.LEFT_DIRECTION, recyclerView.menuClickListener);
        binding.swipeRight.bindMenuItems(holder, rightMenu, row, SwipeRecyclerView.RIGHT_DIRECTION, recyclerView.menuClickListener);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        int viewType = holder.getItemViewType();
        // Fixed views are not the wrapped adapter's holders, so only inner rows are passed on for
        // recycling.
        if (headerViewMap.get(viewType) == null && footerViews.get(viewType) == null) {
            adapter.onViewRecycled(holder);
        }
    }
}
