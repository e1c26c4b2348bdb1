/*
 * Lays out children at absolute pixel offsets taken from each child's layout params, plus its
 * margins and this view's left and top padding. onMeasure measures every child that is not GONE
 * against a fixed 4096-pixel AT_MOST bound on both axes, whatever specs the parent gives. It then
 * sizes itself to the furthest right and bottom child edge, adding margins and padding. onLayout
 * places those children at the same offsets using the measured sizes. The layout-params overrides
 * make every child carry OffsetLayoutParams, which the casts in both passes depend on.
 */
package ai.obneren.yogo.view;

import ai.obneren.yogo.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Places each child at the left/top offset given by its layout params.
 */

public class UnlimitedSizeLayout extends ViewGroup {

    public UnlimitedSizeLayout(Context context) {
        this(context, null);
    }

    public UnlimitedSizeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlimitedSizeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill the parent and sit at offset 0,0.
        return new OffsetLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Returning false for any other params type makes ViewGroup convert them through
        // generateLayoutParams(LayoutParams) when a child is added, so the casts in onMeasure and
        // onLayout hold.
        return layoutParams instanceof OffsetLayoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new OffsetLayoutParams(getContext(), attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // A converted child keeps the source width and height, while its left and top offsets
        // start at 0.
        return new OffsetLayoutParams(p);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        for (int i = 0; i < count; ++i) {
            View child = getChildAt(i);
            // GONE children were not measured either, so they get no bounds at all.
            if (child.getVisibility() == GONE) {
                continue;
            }
            OffsetLayoutParams layoutParams = (OffsetLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // Example: left=20, leftMargin=5, paddingLeft=10 puts the child's left edge at 35 and
            // its right edge at 35 plus the measured width; right margin and right padding play no
            // part in placement.
            int left = layoutParams.left + layoutParams.leftMargin + paddingLeft;
            int top = layoutParams.top + layoutParams.topMargin + paddingTop;

            int right = layoutParams.left + layoutParams.leftMargin + childWidth + paddingLeft;
            int bottom = layoutParams.top + layoutParams.topMargin + childHeight + paddingTop;
            child.layout(left, top, right, bottom);
        }
    }

    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();

        int maxWidth = 0;
        int maxHeight = 0;
        int childState = 0;
        // Children are measured against these fixed bounds rather than this view's own specs, so a
        // child may grow past what the parent offers; a match_parent child gets at most 4096 minus
        // padding and margins.
        int width = MeasureSpec.makeMeasureSpec(4096, MeasureSpec.AT_MOST);
        int height = MeasureSpec.makeMeasureSpec(4096, MeasureSpec.AT_MOST);
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child != null && (child.getVisibility() != View.GONE)) {
                measureChildWithMargins(child, width, 0, height, 0);
                OffsetLayoutParams layoutParams = (OffsetLayoutParams) child.getLayoutParams();
                // Example: left=100, measured width 50, margins 5 and 5 gives 160; adding both
                // paddings yields the width this child needs.
                int childRight = layoutParams.left + child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;

                maxWidth = Math.max(maxWidth, childRight + getPaddingLeft() + getPaddingRight());
                int childBottom = layoutParams.top + child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
                maxHeight = Math.max(maxHeight, childBottom + getPaddingTop() + getPaddingBottom());

                // The combined child state lets resolveSizeAndState carry a too-small flag upward.
                childState = combineMeasuredStates(childState, child.getMeasuredState());
            }
        }
        maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());
        maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());

        // resolveSizeAndState clamps the wanted size to the parent's spec: EXACTLY uses the spec
        // size, and AT_MOST caps it, flagging too-small when the content is larger.
        setMeasuredDimension(resolveSizeAndState(maxWidth, widthMeasureSpec, childState),
                resolveSizeAndState(maxHeight, heightMeasureSpec, childState));
    }

    /**
     * Margin params plus a pixel offset from this layout's content edge, read from XML or passed
     * in code.
     */
    public static class OffsetLayoutParams extends ViewGroup.MarginLayoutParams {
        public int left;
        public int top;

        public OffsetLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.UnlimitedSizeLayout);
            // Styleable indices 0 and 1 give left and top; either is 0 when absent, and
            // getDimensionPixelOffset truncates fractions.
            this.left = a.getDimensionPixelOffset(0, 0);
            this.top = a.getDimensionPixelOffset(1, 0);
            a.recycle();
        }

        public OffsetLayoutParams(int width, int height, int leftPosition, int topPosition) {
            super(width, height);
            this.left = leftPosition;
            this.top = topPosition;
        }

        public OffsetLayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

}
