// Stand-in for the ycuwq date picker (not served): a small date picker on NumberPicker, written from the app's calls.
package com.ycuwq.datepicker.date;

import android.content.Context;

/** The year wheel; position 0 is mStartYear. */
public class YearPicker extends WheelPicker {
    public int mStartYear;
    public int mEndYear;

    public YearPicker(Context context) {
        super(context);
    }

    void setYearRange(int startYear, int endYear) {
        mStartYear = startYear;
        mEndYear = endYear;
        setRange(startYear, endYear);
    }
}
