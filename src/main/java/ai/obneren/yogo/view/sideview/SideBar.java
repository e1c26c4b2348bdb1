/*
 * Draws 27 labels, A to Z and then #, in equal-height cells, with the chosen one in black and the
 * rest in gray. Every touch event is mapped from its y position to a cell index. The listener is
 * told the letter each time the finger moves onto a new cell. Lifting or cancelling clears the
 * highlight without telling the listener.
 */
package ai.obneren.yogo.view.sideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z (and #) index beside a contact list; touching or sliding over a letter reports it.
 */
public class SideBar extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public OnTouchingLetterChangedListener listener;
    /**
     * Index of the highlighted letter in LETTERS, or -1 when none is highlighted.
     */
    public int choose = -1;

    /**
     * Told the letter under the finger each time it changes.
     */
    public interface OnTouchingLetterChangedListener {
        /**
         * Having no abstract method, this interface cannot be implemented by a lambda, and an
         * implementation that does not override it gets a no-op.
         */
        default void onTouchingLetterChanged(String letter) {
        }
    }

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The height is split evenly among the 27 letters and each baseline sits three quarters
        // down its cell; for example, a height of 540 gives 20 px cells and a first baseline at
        // 15.
        float cellHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.BLACK : Color.GRAY);
            canvas.drawText(LETTERS[i], getWidth() / 2f, cellHeight * i + cellHeight * 0.75f, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // For example, y 105 in a 540 px bar gives 105 / 540 × 27 = 5.25, so index 5, which is
        // "F". Results outside 0 to 26 are ignored below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears the highlight only; the listener is not called.
                choose = -1;
                invalidate();
                break;
            default:
                // Reports only when the cell changes, so sliding within one letter calls the
                // listener once.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
        }
        // Because super is bypassed, this view's own onTouchEvent and touch listeners never run,
        // and every event counts as handled.
        return true;
    }
}
