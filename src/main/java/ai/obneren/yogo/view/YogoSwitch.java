/*
 * A SwitchCompat that adds no behaviour of its own; each constructor hands straight to the
 * matching SwitchCompat constructor.
 */
package ai.obneren.yogo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The app's on/off switch.
 */
public class YogoSwitch extends SwitchCompat {

    public YogoSwitch(Context context) {
        super(context);
    }

    public YogoSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YogoSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
