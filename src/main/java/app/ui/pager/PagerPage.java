/*
 * Builds one ViewPager page: a ConstraintLayout inflated from view_pager_page, holding a vertical
 * RecyclerView with spacing dividers, no overscroll glow and a PagerPageAdapter. The page gets a
 * fixed height supplied by the caller. ItemPagerAdapter creates one per page, fills adapter.items
 * with that page's items and records the page position through setIndex. While attached to a
 * window, the page is registered on the default EventBus for PageSelectedEvent.
 */
package app.ui.pager;

import ai.obneren.base.R;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.common.function.Callback;
import app.digit.input.ItemViewHolder;
import app.ui.dialog.ListDividerDecoration;
import app.ui.edge.NoEdgeEffectFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PagerPage<T extends PageItem> extends ConstraintLayout {

    public int index;
    public RecyclerView recyclerView;
    public PagerPageAdapter<T> adapter;

    public PagerPage(Context context,
                     boolean singlePage,
                     int layoutId,
                     @Nullable Callback<ItemViewHolder, T, Boolean> callback, int spacing, int pageHeight) {
        super(context, null, 0);
        inflate(context, R.layout.view_pager_page, this);
        recyclerView = findViewById(R.id.viewPagerPageRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new ListDividerDecoration(spacing, 0));
        recyclerView.setEdgeEffectFactory(new NoEdgeEffectFactory());

        // singlePage and the callback are only passed on to the row adapter.
        adapter = new PagerPageAdapter<>(context, singlePage, layoutId, callback);
        recyclerView.setAdapter(adapter);
        ConstraintLayout constraintLayout = findViewById(R.id.viewPagerPage);
        ViewGroup.LayoutParams viewGroupLayoutParams = constraintLayout.getLayoutParams();
        // The height is forced onto the inner viewPagerPage layout, so the page is exactly as tall
        // as ItemPagerAdapter computed from its item count.
        viewGroupLayoutParams.height = pageHeight;
        constraintLayout.setLayoutParams(viewGroupLayoutParams);
    }

    public int getIndex() {
        return index;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with the unregister in onDetachedFromWindow, so the bus only
        // references pages currently in a window.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageItemSelectedEvent(PageSelectedEvent event) {
        throw null;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
