/*
 * Builds a horizontal row in code: a title TextView that takes the free width, and a YogoSwitch at
 * the end. One listener on the switch forwards to the replaceable switchCheckListener field. That
 * lets setCheckedImmediately silence it for a programmatic change.
 */
package ai.obneren.yogo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings row: its title (android:text) and a switch.
 */
public class SettingItemView extends LinearLayout {

    public TextView titleView;
    public YogoSwitch switchView;
    public CompoundButton.OnCheckedChangeListener switchCheckListener;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        if (attrs != null) {
            // android:text is read straight from the raw attributes: a resource reference first,
            // else the literal string. With neither, the title is set to null and shows nothing.
            int textRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
            if (textRes != 0) {
                titleView.setText(textRes);
            } else {
                titleView.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
        }
        // Width 0 with weight 1 lets the title take all the space the switch leaves.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        switchView = new YogoSwitch(context);
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (switchCheckListener != null) {
                switchCheckListener.onCheckedChanged(buttonView, isChecked);
            }
        });
    }

    public void setSwitchCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        switchCheckListener = listener;
    }

    /**
     * Sets the switch as a tap would; the listener hears a change.
     */
    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    /**
     * Shows a stored state: the switch jumps to it without animation and the listener is not told.
     */
    public void setCheckedImmediately(boolean checked) {
        // Clearing the field works because the forwarding lambda reads it on each change, and
        // setChecked notifies synchronously before the old listener is put back.
        CompoundButton.OnCheckedChangeListener listener = switchCheckListener;
        switchCheckListener = null;
        switchView.setChecked(checked);
        // Skips the thumb's transition animation to the new state.
        switchView.jumpDrawablesToCurrentState();
        switchCheckListener = listener;
    }
}
