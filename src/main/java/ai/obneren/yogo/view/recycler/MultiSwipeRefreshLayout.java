/*
 * Pull-to-refresh container that decides whether the refresh gesture may start by checking a
 * chosen set of descendant views instead of a single child.
 */
package ai.obneren.yogo.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新，多子view版
 * 外部通过setSwipeableChildren重新绑定需要可以下拉的view
 */
public class MultiSwipeRefreshLayout extends SwipeRefreshLayout {

    public View[] swipeableChildren;

    public MultiSwipeRefreshLayout(Context context) {
        super(context);
    }

    public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canChildScrollUp() {
        if (swipeableChildren != null && swipeableChildren.length > 0) {
            // 只要其中一个view可以下拉了，就可以下拉刷新
            for (View view : swipeableChildren) {
                if (view != null
                        && view.isShown()
                        && !ViewCompat.canScrollVertically(view, -1)) {
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * Looks the ids up in this layout's subtree, so call it after those views exist. An id that is
     * not found leaves a null entry.
     */
    public void setSwipeableChildren(@IdRes int... ids) {
        swipeableChildren = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            swipeableChildren[i] = findViewById(ids[i]);
        }
    }
}
