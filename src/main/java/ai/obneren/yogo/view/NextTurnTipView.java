/*
 * Shows one of 21 bitmap icons chosen by an integer type. Each bitmap is decoded from resources on
 * demand, and the previous one is recycled first.
 */
package ai.obneren.yogo.view;

import ai.obneren.yogo.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NextTurnTipView extends ImageView {

    // drawable resource ids, indexed by icon type
    public int[] iconResIds = new int[]{
        R.drawable.ic_next_turn_default, R.drawable.ic_next_turn_default, R.drawable.ic_next_turn_2, R.drawable.ic_next_turn_3, R.drawable.ic_next_turn_4, R.drawable.ic_next_turn_5, R.drawable.ic_next_turn_6, R.drawable.ic_next_turn_7,
        R.drawable.ic_next_turn_8, R.drawable.ic_next_turn_9, R.drawable.ic_next_turn_10, R.drawable.ic_next_turn_11, R.drawable.ic_next_turn_12, R.drawable.ic_next_turn_13, R.drawable.ic_next_turn_14, R.drawable.ic_next_turn_15,
        R.drawable.ic_next_turn_16, R.drawable.ic_next_turn_17, R.drawable.ic_next_turn_18, R.drawable.ic_next_turn_7, R.drawable.ic_next_turn_20,
    };

    /**
     * -1 means no icon is set; calling again with the current type does nothing.
     */
    public long currentIconType = -1;
    public Bitmap iconBitmap;

    public NextTurnTipView(Context context) {
        super(context);
    }

    public NextTurnTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NextTurnTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIconType(int type) {
        // Types above 20 are ignored; a negative type throws an index exception, which the outer
        // catch prints.
        if (type > 20) return;

        try {
            if (currentIconType != type) {

                try {
                    if (iconBitmap != null) {
                        setImageBitmap(null);
                        // The type is reset before recycling so that, if decoding below fails, a
                        // later call with the same type tries again.
                        currentIconType = -1;
                        iconBitmap.recycle();
                        iconBitmap = null;
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }

                iconBitmap = BitmapFactory.decodeResource(getResources(), iconResIds[type]);
                setImageBitmap(iconBitmap);

                currentIconType = type;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
