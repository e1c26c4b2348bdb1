/*
 * Wraps any adapter given to setAdapter in a HeaderAdapterWrapper that holds the current header
 * and footer views, so RecyclerView sees the wrapper and not the caller's adapter. A scroll
 * listener asks loadMoreListener for the next page when the list reaches its end, and the loading
 * and hasMore flags gate this until loadMoreFinish reports the result. Touch handling can be
 * switched off as a whole. Rounded corners are applied by clipping to an outline that is rebuilt
 * whenever the flag or the radius changes.
 */
package ai.obneren.yogo.view.recycler;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.core.main.view.recycler.HeaderAdapterWrapper;
import app.core.ui.widget.swipe.SwipeMenuClickListener;
import app.core.ui.widget.swipe.SwipeMenuCreator;
import app.live.list.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView with header and footer views, row clicks, swipe menus on rows, paged
 * load-more at the end of the list and optional rounded corners.
 */
public class SwipeRecyclerView extends RecyclerView {

    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    public final List<View> headerViewList = new ArrayList<>();
    public final List<View> footers = new ArrayList<>();
    public HeaderAdapterWrapper adapterWrapper;
    public ItemClickListener itemClickListener;
    public SwipeMenuCreator swipeMenuCreator;
    public SwipeMenuClickListener menuClickListener;
    public LoadMoreListener loadMoreListener;
    // Load-more is asked for only after a page said more follows, and once until it finishes.
    public boolean loading;
    public boolean hasMore;
    public boolean dataEmpty;
    public boolean enableTouch = true;
    public boolean enableRoundCorner;
    /**
     * Corner radius in px; only a value above 0 rounds anything.
     */
    public float radius;

    /**
     * Asked for the next page when the list is scrolled to its end.
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    public SwipeRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only real movement counts; RecyclerView also calls onScrolled with 0,0 after a
                // layout pass, which would otherwise ask for a page on a list too short to scroll.
                if (dx != 0 || dy != 0) {
                    dispatchLoadMore();
                }
            }
        });
    }

    public void dispatchLoadMore() {
        LayoutManager layoutManager = getLayoutManager();
        if (loadMoreListener == null || loading || !hasMore || layoutManager == null) {
            return;
        }
        // The list is at its end when it can no longer move forward along its layout manager's
        // axis, meaning down for vertical lists and toward the end for horizontal ones.
        boolean atEnd = layoutManager.canScrollVertically() ? !canScrollVertically(1) : !canScrollHorizontally(1);
        if (atEnd) {
            // Set before calling out so further scrolls during the request cannot ask again; only
            // loadMoreFinish clears it.
            loading = true;
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (adapter == null) {
            // Dropping the wrapper means removeFooterView then updates only the footer list.
            adapterWrapper = null;
            super.setAdapter(null);
            return;
        }
        // Builds a new wrapper on every call and copies the current headers and footers into it
        // under keys 100000+i and 200000+i; for example, the third footer gets 200002.
        adapterWrapper = new HeaderAdapterWrapper(this, adapter);
        for (int i = 0; i < headerViewList.size(); i++) {
            adapterWrapper.headerViewMap.put(100000 + i, headerViewList.get(i));
        }
        for (int i = 0; i < footers.size(); i++) {
            adapterWrapper.footerViews.put(200000 + i, footers.get(i));
        }
        // The wrapper is what RecyclerView holds, so getAdapter returns the wrapper and not the
        // adapter passed in.
        super.setAdapter(adapterWrapper);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.swipeMenuCreator = creator;
    }

    public void setOnItemMenuClickListener(SwipeMenuClickListener listener) {
        this.menuClickListener = listener;
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * Ends a page load: whether the page was empty and whether more pages follow.
     */
    public void loadMoreFinish(boolean dataEmpty, boolean hasMore) {
        this.loading = false;
        this.dataEmpty = dataEmpty;
        this.hasMore = hasMore;
    }

    public int getFooterCount() {
        return footers.size();
    }

    public void removeFooterView(View view) {
        int index = footers.indexOf(view);
        // A view that is not a footer changes nothing.
        if (index < 0) {
            return;
        }
        footers.remove(index);
        if (adapterWrapper != null) {
            // The footer is removed from both the list and the wrapper so the two stay in step.
            int key = adapterWrapper.footerViews.indexOfValue(view);
            if (key >= 0) {
                // The adapter position comes after all headers and items; for example, with 2
                // headers and 10 items, the footer at index 1 sits at position 13.
                int position = adapterWrapper.getHeaderCount() + adapterWrapper.getInnerCount() + key;
                adapterWrapper.footerViews.removeAt(key);
                adapterWrapper.notifyItemRemoved(position);
            }
        }
    }

    public void setEnableTouch(boolean enableTouch) {
        this.enableTouch = enableTouch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // With touch off, the list neither intercepts nor consumes touches, so it cannot be
        // scrolled by finger, while touches still reach its rows.
        return enableTouch && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return enableTouch && super.onTouchEvent(e);
    }

    public void setEnableRoundCorner(boolean enableRoundCorner) {
        this.enableRoundCorner = enableRoundCorner;
        updateOutline();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        updateOutline();
    }

    /**
     * With round corners on, the list is clipped to a rounded rectangle of the radius in px.
     */
    public void updateOutline() {
        // Clipping is applied only when the flag is on and the radius is positive; otherwise the
        // background outline returns and clipping stops.
        if (enableRoundCorner && radius > 0) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Uses the view's width and height at the moment the outline is requested.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            setClipToOutline(true);
        } else {
            setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            setClipToOutline(false);
        }
    }
}
