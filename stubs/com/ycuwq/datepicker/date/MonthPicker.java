// Stand-in for the ycuwq date picker (not served): a small date picker on NumberPicker, written from the app's calls.
package com.ycuwq.datepicker.date;

import android.content.Context;

/** The month wheel, months 1 to 12; position 0 is mMinMonth. */
public class MonthPicker extends WheelPicker {
    public int mMinMonth = 1;
    public int mMaxMonth = 12;

    public MonthPicker(Context context) {
        super(context);
    }

    void setMonthRange(int minMonth, int maxMonth) {
        mMinMonth = minMonth;
        mMaxMonth = maxMonth;
        setRange(minMonth, maxMonth);
    }
}
