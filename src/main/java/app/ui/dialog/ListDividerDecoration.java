/*
 * Draws horizontal dividers between RecyclerView rows: getItemOffsets reserves spacing pixels
 * below every row except the last adapter item, and onDrawOver paints a line of the same stroke
 * width inside each gap.
 */
package app.ui.dialog;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    public Paint paint;

    public int spacing;

    public ListDividerDecoration(int spacing, int color) {
        this.spacing = spacing;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(spacing);
        paint.setColor(color);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The last adapter item gets no bottom gap, so no empty strip is left under the list.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, spacing);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        float left = parent.getPaddingStart();
        float right = parent.getWidth() - parent.getPaddingEnd();
        int childCount = parent.getChildCount();
        if (childCount > 1) {
            // Loops over the attached children except the last one, which lines up with the
            // missing gap after the final item when the whole list is visible.
            for (int i = 0; i < childCount - 1; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                float top = child.getBottom() + params.bottomMargin;
                // The line's center sits spacing / 2 below the row's bottom margin, using integer
                // division. With spacing 3, y is bottom + 1, and the 3 px stroke covers bottom -
                // 0.5 to bottom + 2.5.
                float y = top + spacing / 2;
                c.drawLine(left, y, right, y, paint);
            }
        }
    }
}
