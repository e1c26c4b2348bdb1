// Stand-in for the ycuwq date picker (not served): a small date picker on NumberPicker, written from the app's calls.
package com.ycuwq.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Calendar;

/**
 * Year, month (1 to 12) and day wheels side by side, limited to the dates between the minimum
 * and maximum date. Turning a wheel narrows the others to valid dates and reports the date.
 */
public class DatePicker extends LinearLayout {
    public final YearPicker mYearPicker;
    public final MonthPicker mMonthPicker;
    public final DayPicker mDayPicker;

    private final Calendar minDate = Calendar.getInstance();
    private final Calendar maxDate = Calendar.getInstance();
    private OnDateSelectedListener listener;

    /** Told the date shown after each change. */
    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mYearPicker = new YearPicker(context);
        mMonthPicker = new MonthPicker(context);
        mDayPicker = new DayPicker(context);
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(mYearPicker, params);
        addView(mMonthPicker, new LayoutParams(params));
        addView(mDayPicker, new LayoutParams(params));
        minDate.set(1900, Calendar.JANUARY, 1);
        maxDate.set(2100, Calendar.DECEMBER, 31);
        Runnable onChange = this::onWheelChanged;
        mYearPicker.onChange = onChange;
        mMonthPicker.onChange = onChange;
        mDayPicker.onChange = onChange;
        updateRanges();
        Calendar today = Calendar.getInstance();
        mYearPicker.setValue(today.get(Calendar.YEAR));
        mMonthPicker.setValue(today.get(Calendar.MONTH) + 1);
        mDayPicker.setValue(today.get(Calendar.DAY_OF_MONTH));
        updateRanges();
    }

    public void setMinDate(long millis) {
        minDate.setTimeInMillis(millis);
        updateRanges();
    }

    public void setMaxDate(long millis) {
        maxDate.setTimeInMillis(millis);
        updateRanges();
    }

    /** Shows year, month (1 to 12) and day, each kept inside the allowed dates; the change is immediate either way. */
    public void setDate(int year, int month, int day, boolean smoothScroll) {
        mYearPicker.setValue(year);
        updateRanges();
        mMonthPicker.setValue(month);
        updateRanges();
        mDayPicker.setValue(day);
        updateRanges();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    private void onWheelChanged() {
        updateRanges();
        if (listener != null) {
            listener.onDateSelected(mYearPicker.getValue(), mMonthPicker.getValue(), mDayPicker.getValue());
        }
    }

    /** Limits each wheel to the dates allowed under the wheels before it. */
    private void updateRanges() {
        int minYear = minDate.get(Calendar.YEAR);
        int maxYear = maxDate.get(Calendar.YEAR);
        mYearPicker.setYearRange(minYear, maxYear);
        int year = mYearPicker.getValue();
        int minMonth = year == minYear ? minDate.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = year == maxYear ? maxDate.get(Calendar.MONTH) + 1 : 12;
        mMonthPicker.setMonthRange(minMonth, maxMonth);
        int month = mMonthPicker.getValue();
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int minDay = year == minYear && month == minMonth ? minDate.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = year == maxYear && month == maxMonth
                ? maxDate.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH);
        mDayPicker.setDayRange(minDay, maxDay);
    }
}
