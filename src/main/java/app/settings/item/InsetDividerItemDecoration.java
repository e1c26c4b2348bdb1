/*
 * RecyclerView decoration that reserves space under each row and draws a divider line into that
 * space. Rows whose adapter position is in specialPositions get specialHeight and a line across
 * the padded width. Other rows get dividerHeight and a line inset by dividerInset on both sides.
 * getItemOffsets and onDrawOver pick the same height for each row, so each line fills the gap
 * reserved for it.
 */
package app.settings.item;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Divider in normal state is an inset border, but special something such as list first item does not lead to inset border.
 * you can specify some of the positions that do not need inset border.
 */
public class InsetDividerItemDecoration extends RecyclerView.ItemDecoration {
    public Paint dividerPaint;
    public List<Integer> specialPositions = new ArrayList<>();
    public int specialHeight;
    public int dividerHeight;
    public int dividerInset;

    public InsetDividerItemDecoration(int specialHeight, int dividerHeight, int dividerColor, int dividerInset, int... extraSpecialPositions) {
        // Positions are stored boxed, and the later contains checks compare Integer values, so a
        // listed duplicate changes nothing.
        for (int i = 0; i < extraSpecialPositions.length; i++) {
            this.specialPositions.add(extraSpecialPositions[i]);
        }
        this.specialHeight = specialHeight;
        this.dividerHeight = dividerHeight;
        this.dividerInset = dividerInset;

        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setStrokeWidth(dividerHeight);
        dividerPaint.setColor(dividerColor);
        // Round caps extend each end of the line past left and right by half the stroke width.
        dividerPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int currPosition = parent.getChildAdapterPosition(view);
        // While items animate, getChildAdapterPosition can return NO_POSITION (-1), which gets the
        // normal height unless -1 was listed.
        if (specialPositions.contains(currPosition)) {
            outRect.set(0, 0, 0, specialHeight);
        } else {
            outRect.set(0, 0, 0, dividerHeight);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getChildCount();
        if (count <= 1) {
            return;
        }
        // The loop stops before the last attached child, so the bottom-most visible row gets no
        // line even though space was reserved under it.
        for (int i = 0; i < count - 1; i++) {
            int left = parent.getPaddingStart();
            int right = parent.getWidth() - parent.getPaddingEnd();
            View child = parent.getChildAt(i);
            int height = dividerHeight;
            int pos = parent.getChildAdapterPosition(child);
            if (specialPositions.contains(pos)) {
                height = specialHeight;
            } else {
                left += dividerInset;
                right -= dividerInset;
            }

            // The stroke width is reset for each row because special and normal rows share one
            // Paint.
            dividerPaint.setStrokeWidth(height);
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            // The stroke is centered on top + height / 2: for height 4 and top 200, the line at y
            // 202 spans 200 to 204. An odd height such as 3 centers at 201 and spans 199.5 to
            // 202.5.
            final int bottom = top + height / 2;
            c.drawLine(left, bottom, right, bottom, dividerPaint);
        }
    }
}
