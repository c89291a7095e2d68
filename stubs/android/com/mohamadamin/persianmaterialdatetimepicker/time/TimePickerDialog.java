// Stand-in for mohamadamin's PersianMaterialDateTimePicker TimePickerDialog (not served by Maven Central): a
// framework DialogFragment (the app shows it through the activity's framework FragmentManager) holding a 24-hour
// framework TimePicker under the title. The positive button reports the picked time to the listener that is set
// at that moment, with a null RadialPickerLayout.
package com.mohamadamin.persianmaterialdatetimepicker.time;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.TimePicker;

public class TimePickerDialog extends DialogFragment {

    private boolean themeDark;
    private String title;
    private OnTimeSetListener onTimeSetListener;

    public TimePickerDialog() {
    }

    public void setThemeDark(boolean themeDark) {
        this.themeDark = themeDark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOnTimeSetListener(OnTimeSetListener listener) {
        onTimeSetListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final TimePicker picker = new TimePicker(getActivity());
        picker.setIs24HourView(true);
        int theme = themeDark ? AlertDialog.THEME_DEVICE_DEFAULT_DARK : AlertDialog.THEME_DEVICE_DEFAULT_LIGHT;
        return new AlertDialog.Builder(getActivity(), theme)
                .setTitle(title)
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (onTimeSetListener != null)
                        onTimeSetListener.onTimeSet(null, picker.getHour(), picker.getMinute());
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public interface OnTimeSetListener {
        void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute);
    }
}
