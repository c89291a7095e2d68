// Stand-in for aliab's Persian-Date-Picker-Dialog PersianDatePickerDialog (not served by Maven Central): keeps its
// settings; show() opens a framework dialog with year / month / day NumberPickers (Persian calendar, starting at
// today; years from minYear to maxYear, -1 meaning this year; the day range follows the month). The positive
// button hands the date to listener.onDateSelected, the today button moves the pickers to today, and closing it
// any other way calls listener.onDismissed. It shows as a plain dialog, not a bottom sheet; the title settings
// are kept only.
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.icu.util.Calendar;
import android.icu.util.ULocale;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public class PersianDatePickerDialog {

    private final Context context;
    private String positiveButtonString = "OK";
    private String negativeButtonString = "Cancel";
    private String todayButtonString = "Today";
    private boolean todayButtonVisible;
    private int minYear = -1;
    private int maxYear = -1;
    private int actionTextColor;
    private Typeface typeFace;
    private int titleColor;
    private int titleType;
    private boolean showInBottomSheet;
    private Listener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveButtonString(String text) {
        positiveButtonString = text;
        return this;
    }

    public PersianDatePickerDialog setNegativeButton(String text) {
        negativeButtonString = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButton(String text) {
        todayButtonString = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) {
        todayButtonVisible = visible;
        return this;
    }

    public PersianDatePickerDialog setMinYear(int minYear) {
        this.minYear = minYear;
        return this;
    }

    public PersianDatePickerDialog setMaxYear(int maxYear) {
        this.maxYear = maxYear;
        return this;
    }

    public PersianDatePickerDialog setActionTextColor(int color) {
        actionTextColor = color;
        return this;
    }

    public PersianDatePickerDialog setTypeFace(Typeface typeFace) {
        this.typeFace = typeFace;
        return this;
    }

    public PersianDatePickerDialog setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public PersianDatePickerDialog setTitleType(int titleType) {
        this.titleType = titleType;
        return this;
    }

    public PersianDatePickerDialog setShowInBottomSheet(boolean showInBottomSheet) {
        this.showInBottomSheet = showInBottomSheet;
        return this;
    }

    public PersianDatePickerDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        final PersianCalendar today = new PersianCalendar();
        int lastYear = maxYear > 0 ? maxYear : today.getPersianYear();
        final NumberPicker year = picker(minYear > 0 ? minYear : lastYear - 100, lastYear);
        final NumberPicker month = picker(1, 12);
        final NumberPicker day = picker(1, 31);
        NumberPicker.OnValueChangeListener fitDays = (p, oldValue, newValue) ->
                day.setMaxValue(daysInMonth(year.getValue(), month.getValue()));
        year.setOnValueChangedListener(fitDays);
        month.setOnValueChangedListener(fitDays);
        final Runnable toToday = () -> {
            year.setValue(today.getPersianYear());
            month.setValue(today.getPersianMonth());
            day.setMaxValue(daysInMonth(year.getValue(), month.getValue()));
            day.setValue(today.getPersianDay());
        };
        toToday.run();

        LinearLayout row = new LinearLayout(context);
        row.addView(year, new LinearLayout.LayoutParams(0, -2, 1f));
        row.addView(month, new LinearLayout.LayoutParams(0, -2, 1f));
        row.addView(day, new LinearLayout.LayoutParams(0, -2, 1f));

        final boolean[] selected = {false};
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(row)
                .setPositiveButton(positiveButtonString, (d, which) -> {
                    selected[0] = true;
                    PersianCalendar date = new PersianCalendar();
                    date.setPersianDate(year.getValue(), month.getValue(), day.getValue());
                    if (listener != null)
                        listener.onDateSelected(date);
                })
                .setNegativeButton(negativeButtonString, null)
                .setOnDismissListener(d -> {
                    if (!selected[0] && listener != null)
                        listener.onDismissed();
                });
        if (todayButtonVisible)
            builder.setNeutralButton(todayButtonString, null);
        AlertDialog dialog = builder.show();
        if (todayButtonVisible)
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> toToday.run());
        for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
            Button button = dialog.getButton(which);
            if (button == null)
                continue;
            if (actionTextColor != 0)
                button.setTextColor(actionTextColor);
            // Only the three dialog buttons take the typeface in this stub; the library's own
            // dialog also applies it to its date pickers and title text.
            if (typeFace != null)
                button.setTypeface(typeFace);
        }
    }

    private NumberPicker picker(int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        return picker;
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance(new ULocale("@calendar=persian"));
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
