// Stand-in for the ycuwq date picker (not served): a small date picker on NumberPicker, written from the app's calls.
package com.ycuwq.datepicker.date;

import android.content.Context;
import android.widget.NumberPicker;

/** A wheel of whole numbers; position 0 is its first value. */
public class WheelPicker extends NumberPicker {
    /** Run after the wheel's value changes, by the user or by setCurrentPosition. */
    Runnable onChange;

    public WheelPicker(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldValue, newValue) -> changed());
    }

    /** Turns the wheel to position; the change is immediate either way. */
    public void setCurrentPosition(int position, boolean smoothScroll) {
        setValue(getMinValue() + position);
        changed();
    }

    /** Narrows or widens the wheel to min..max, keeping the value inside. */
    void setRange(int min, int max) {
        if (min > getMaxValue()) {
            setMaxValue(max);
            setMinValue(min);
        } else {
            setMinValue(min);
            setMaxValue(max);
        }
        setWrapSelectorWheel(false);
    }

    private void changed() {
        if (onChange != null) {
            onChange.run();
        }
    }
}
