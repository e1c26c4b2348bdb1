/*
 * Bottom-sheet dialog for choosing a date that lies between a hundred years ago, never before
 * 1900, and the present moment. The caller sets the selected year, month and day fields before the
 * view is created, and the picker opens on them. Each pick overwrites those fields. Confirm
 * dismisses the dialog and reports the fields to the listener, while Cancel only dismisses it.
 */
package app.live.rx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.dialog.BottomDialog;

import com.ycuwq.datepicker.date.DatePicker;

import io.rong.callkit.R;

import java.util.Calendar;

public class DatePickerDialog extends BottomDialog {
    public DatePicker datePicker;
    public AppCompatTextView cancelButton;
    public AppCompatTextView confirmButton;
    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;
    public OnDateConfirmListener listener;

    @Override
    public int getContentLayoutId() {
        return R.layout.date_picker_dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        cancelButton = view.findViewById(R.id.tv_Cancel);
        confirmButton = view.findViewById(R.id.tv_Confirm);
        datePicker = view.findViewById(R.id.datePicker);

        // The current time is both the maximum date and the base for the minimum.
        long now = System.currentTimeMillis();
        // One Calendar is used twice: it is first read for today's year, month and day, and only
        // then moved back to the minimum date.
        Calendar oneHundredYearsAgoFromNow = Calendar.getInstance();
        oneHundredYearsAgoFromNow.setTimeInMillis(now);
        int currentYear = oneHundredYearsAgoFromNow.get(Calendar.YEAR);
        int currentMonth = oneHundredYearsAgoFromNow.get(Calendar.MONTH);
        int currentDay = oneHundredYearsAgoFromNow.get(Calendar.DAY_OF_MONTH);
        // The minimum year is the current year minus 100, and 1900 is used only when that
        // difference would fall earlier.
        int year = Math.max(currentYear - 100, 1900);

        // Only the year changes; month, day and time of day stay those of now. On a leap day, a
        // non-leap target year makes the lenient Calendar roll over to the first of March.
        oneHundredYearsAgoFromNow.set(year, currentMonth, currentDay);

        datePicker.setMinDate(oneHundredYearsAgoFromNow.getTimeInMillis());
        datePicker.setMaxDate(now);

        // selectedYear, selectedMonth and selectedDay must be set before the view is created.
        datePicker.setDate(selectedYear, selectedMonth, selectedDay, true);
        // The picked date is kept in the selected fields, which the confirm button reports.
        datePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            // This listener is registered after setDate, so the initial date reaches the fields
            // only through the caller and not through this callback.
            @Override
            public void onDateSelected(int year, int month, int day) {
                selectedYear = year;
                selectedMonth = month;
                selectedDay = day;
            }
        });

        // Cancel dismisses the dialog without calling the listener.
        cancelButton.setOnClickListener(v -> {
            dismiss();
        });

        // dismiss() runs before the listener. If the user never moved the picker, the listener
        // receives the initial values the caller set.
        confirmButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onDateConfirm(selectedYear, selectedMonth, selectedDay);
            }
        });

        this.cancelable = false;
        return view;
    }

    /**
     * Receives the confirmed year, month and day exactly as the picker last reported them.
     */
    public interface OnDateConfirmListener {
        void onDateConfirm(int year, int month, int day);
    }
}
