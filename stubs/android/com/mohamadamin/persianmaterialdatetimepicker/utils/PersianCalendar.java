// Stand-in for mohamadamin's PersianMaterialDateTimePicker PersianCalendar (not served by Maven Central): today's
// date in the Persian (Solar Hijri) calendar, from ICU's Persian calendar. As in this library, the month is
// zero-based (Farvardin = 0), the form DatePickerDialog.newInstance takes.
package com.mohamadamin.persianmaterialdatetimepicker.utils;

import android.icu.util.Calendar;
import android.icu.util.ULocale;

public class PersianCalendar {

    private final Calendar calendar = Calendar.getInstance(new ULocale("@calendar=persian"));

    public PersianCalendar() {
        // Read the clock here: inside Robolectric, ICU's own "now" is the sandbox's fake clock (1970).
        calendar.setTimeInMillis(System.currentTimeMillis());
    }

    public int getPersianYear() {
        return calendar.get(Calendar.YEAR);
    }

    public int getPersianMonth() {
        return calendar.get(Calendar.MONTH);
    }

    public int getPersianDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
}
