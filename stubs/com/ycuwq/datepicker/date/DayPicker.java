// Stand-in for the ycuwq date picker (not served): a small date picker on NumberPicker, written from the app's calls.
package com.ycuwq.datepicker.date;

import android.content.Context;

/** The day wheel; position 0 is mMinDay. */
public class DayPicker extends WheelPicker {
    public int mMinDay = 1;
    public int mMaxDay = 31;

    public DayPicker(Context context) {
        super(context);
    }

    void setDayRange(int minDay, int maxDay) {
        mMinDay = minDay;
        mMaxDay = maxDay;
        setRange(minDay, maxDay);
    }
}
