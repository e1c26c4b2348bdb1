/*
 * Sets each grid cell's offsets so the outer gaps equal edge, column gaps equal horizontal and row
 * gaps equal vertical, working from the item's adapter position and the grid's span count.
 */
package app.client.main.widget.list.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps in a grid: edge around the outside, horizontal between columns and vertical between
 * rows.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int edge;
    public final int horizontal;
    public final int vertical;

    public GridSpacingDecoration(int edge, int horizontal, int vertical) {
        this.edge = edge;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Any layout manager other than GridLayoutManager is treated as a single column.
        int spanCount = 1;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) manager).getSpanCount();
        }
        // Assumes each item fills one span. Example: 3 columns, edge 7, horizontal 20 give
        // left/right 7/11, 9/9 and 11/7, so neighbours meet at 20 and every cell loses 18.
        int column = position % spanCount;
        // Each cell gives up the same width, so all columns stay equally wide.
        outRect.left = edge + column * (horizontal - 2 * edge) / spanCount;
        outRect.right = edge + (spanCount - 1 - column) * (horizontal - 2 * edge) / spanCount;
        if (spanCount == 1) {
            outRect.left = edge;
            outRect.right = edge;
        }
        outRect.top = position < spanCount ? edge : vertical;
        int itemCount = state.getItemCount();
        // Last-row test: 7 items in 3 columns leave remainder 1, so position 6 and up get the
        // bottom edge; with 6 items, positions 3 to 5 do.
        outRect.bottom = position >= itemCount - (itemCount % spanCount == 0 ? spanCount : itemCount % spanCount) ? edge : 0;
    }
}
