/*
 * Text view that draws its text and a left or right compound drawable as one centred block, by
 * shifting the canvas before the normal drawing.
 */
package ai.obneren.yogo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableCenterTextView extends AppCompatTextView {
    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable[] dl = getCompoundDrawables();
        //drawableLeft
        Drawable drawableLeft = dl[0];
        if (drawableLeft != null) {
            float txtWidth = getPaint().measureText(getText().toString());
            // Example: a view 300 wide with text 100, icon 24 and padding 8 gives a block of 132,
            // so the canvas moves right by 84.
            float bodyWidth = txtWidth + drawableLeft.getIntrinsicWidth() + getCompoundDrawablePadding();
            canvas.translate((getWidth() - bodyWidth) / 2, 0);
        }
        //drawableRight

        Drawable drawableRight = dl[2];
        if (drawableRight != null) {
            float txtWidth = getPaint().measureText(getText().toString());
            float bodyWidth = txtWidth + drawableRight.getIntrinsicWidth() + getCompoundDrawablePadding();
            // With a right drawable, the right padding becomes the leftover width, which narrows
            // the text area to the block before the same half shift.
            setPadding(0, 0, (int) (getWidth() - bodyWidth), 0);
            canvas.translate((getWidth() - bodyWidth) / 2, 0);
        }
        super.onDraw(canvas);
    }
}
