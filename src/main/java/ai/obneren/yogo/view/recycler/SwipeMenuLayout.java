/*
 * Lays the content over the full row and places the left menu just before x = 0 and the right menu
 * just past the row's width, so both start off-screen. Showing a menu means scrolling this view
 * sideways: a negative scrollX reveals the left menu, a positive one the right, and both are
 * clamped to the menu widths. onInterceptTouchEvent decides when a sideways drag begins,
 * onTouchEvent moves the row with the finger, and on release settle animates to open or closed
 * through the OverScroller, which computeScroll steps frame by frame. The three children are found
 * by id once inflation finishes, so a side whose view is missing counts as having width 0.
 */
package ai.obneren.yogo.view.recycler;

import ai.obneren.yogo.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import app.core.ui.widget.swipe.SwipeMenuHost;

/**
 * A list row that holds its content (swipe_content) between a left menu (swipe_left) and a
 * right menu (swipe_right). Dragging sideways reveals a menu; releasing past half its width opens
 * it, otherwise it closes again.
 */
public class SwipeMenuLayout extends FrameLayout implements SwipeMenuHost {

    public View contentView;
    public View leftMenuView;
    public View rightMenuView;
    public final OverScroller scroller;
    /**
     * Distance in px a finger must move before the gesture counts as a drag.
     */
    public final int touchSlop;
    /**
     * Finger position at ACTION_DOWN, used to tell a sideways drag from a tap or a vertical
     * scroll.
     */
    public float downX;
    public float downY;
    /**
     * Previous x, so each move scrolls by the step since the last event instead of since the down.
     */
    public float lastX;
    /**
     * True once the gesture has been claimed as a sideways drag; cleared on each down and on
     * release.
     */
    public boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Found only once, after inflation; a missing id leaves the field null, and every method
        // then treats that side as absent.
        contentView = findViewById(R.id.swipe_content);
        leftMenuView = findViewById(R.id.swipe_left);
        rightMenuView = findViewById(R.id.swipe_right);
    }

    public int leftMenuWidth() {
        // Uses the measured width, so it is 0 before the first measure pass.
        return leftMenuView == null ? 0 : leftMenuView.getMeasuredWidth();
    }

    public int rightMenuWidth() {
        return rightMenuView == null ? 0 : rightMenuView.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The content always spans the row; the menus take the row's height.
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (contentView != null) {
            contentView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        for (View menu : new View[]{leftMenuView, rightMenuView}) {
            if (menu != null) {
                // An UNSPECIFIED width lets each menu take its own natural width, and that width
                // sets how far the row can scroll.
                menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super.onLayout is bypassed, so these three placements are the only layout the children
        // get.
        int width = right - left;
        int height = bottom - top;
        if (contentView != null) {
            contentView.layout(0, 0, width, height);
        }
        if (leftMenuView != null) {
            // The left menu sits at negative x, left of the content.
            leftMenuView.layout(-leftMenuView.getMeasuredWidth(), 0, 0, height);
        }
        if (rightMenuView != null) {
            // For example, with width 1080 and a 240 px right menu, the menu lies at 1080 to 1320
            // and is fully shown at scrollX 240.
            rightMenuView.layout(width, 0, width + rightMenuView.getMeasuredWidth(), height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // A new touch stops any running settle animation, so the finger takes over from
                // wherever the row is.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Claims the gesture only for a mainly sideways move past the slop, and only if
                // there is a menu to show. For example, with a slop of 16, dx 20 and dy 5
                // intercepts, while dx 20 and dy 30 leaves the touch to the child or to a vertical
                // scroll.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)
                        && (leftMenuWidth() > 0 || rightMenuWidth() > 0)) {
                    dragging = true;
                    // Keeps a scrolling parent such as a list from taking the gesture back
                    // mid-drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                // Claiming the down keeps the rest of the gesture coming here when no child took
                // it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A drag can also begin here when no child consumed the down; unlike the intercept
                // path, the vertical distance is not compared.
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // A finger moving left makes lastX greater than x, so scrollX grows toward the
                    // right menu. For example, scrollX 200 moved 80 px left gives a target of 280,
                    // which is clamped to a 240 px right menu.
                    int target = getScrollX() + (int) (lastX - ev.getX());
                    scrollTo(Math.max(-leftMenuWidth(), Math.min(rightMenuWidth(), target)), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Lifting after a drag always animates to either fully open or fully closed.
                    settle();
                    return true;
                }
                // A tap on an open row closes its menu.
                if (getScrollX() != 0) {
                    smoothCloseMenu();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Opens the menu that shows more than half, or closes the row.
     */
    public void settle() {
        int scrollX = getScrollX();
        // Half the menu width decides the outcome: with a 240 px right menu, scrollX 130 opens to
        // 240, while scrollX 100 closes to 0.
        if (scrollX > 0 && scrollX > rightMenuWidth() / 2) {
            smoothScrollTo(rightMenuWidth());
        } else if (scrollX < 0 && -scrollX > leftMenuWidth() / 2) {
            smoothScrollTo(-leftMenuWidth());
        } else {
            smoothScrollTo(0);
        }
    }

    public void smoothScrollTo(int x) {
        // Animates from the current position to x over 200 ms; invalidate leads to a redraw, and
        // the draw calls computeScroll.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame applies the scroller's next x and asks for another frame until the animation
        // finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    public boolean isMenuOpen() {
        // True while any part of either menu is showing, including midway through an animation.
        return getScrollX() != 0;
    }

    @Override
    public void smoothCloseMenu() {
        smoothScrollTo(0);
    }
}
