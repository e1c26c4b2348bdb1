package ai.obneren.yogo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows one of a fixed set of drawables, chosen by an index into iconResIds.
 */
public class NextTurnTipView extends ImageView {

    // drawable resource ids, indexed by icon type
    public int[] iconResIds = new int[]{
        2131231015, 2131231015, 2131230827, 2131230829, 2131230830, 2131230831, 2131230832, 2131230833,
        2131230834, 2131230835, 2131230818, 2131230819, 2131230820, 2131230821, 2131230822, 2131230823,
        2131230824, 2131230825, 2131230826, 2131230833, 2131230828,
    };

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

    /**
     * Types above 20 are ignored, which matches the 21 entries (0..20).
     */
    public void setIconType(int type) {
        if (type > 20) return;

        try {
            // currentIconType starts at -1, so the first valid call always decodes. Repeating the
            // same type does nothing.
            if (currentIconType != type) {

                try {
                    // The old bitmap is recycled before the new one is decoded, so only one is
                    // held at a time.
                    if (iconBitmap != null) {
                        setImageBitmap(null);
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
