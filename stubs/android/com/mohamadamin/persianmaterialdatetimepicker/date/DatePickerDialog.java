// Stand-in for mohamadamin's PersianMaterialDateTimePicker DatePickerDialog (not served by Maven Central). The
// app only creates one (newInstance) and never shows it, so this keeps the listener and the initial date
// (month zero-based) and shows nothing.
package com.mohamadamin.persianmaterialdatetimepicker.date;

public class DatePickerDialog {

    private OnDateSetListener listener;
    private int year;
    private int monthOfYear;
    private int dayOfMonth;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.monthOfYear = monthOfYear;
        dialog.dayOfMonth = dayOfMonth;
        return dialog;
    }

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }
}
