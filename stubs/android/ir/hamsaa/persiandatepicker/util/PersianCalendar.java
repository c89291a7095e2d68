// Stand-in for aliab's Persian-Date-Picker-Dialog PersianCalendar (not served by Maven Central): a date in the
// Persian (Solar Hijri) calendar, backed by ICU's Persian calendar. As in this library, the month is one-based
// (Farvardin = 1). A new one holds today.
package ir.hamsaa.persiandatepicker.util;

import android.icu.util.Calendar;
import android.icu.util.ULocale;

public class PersianCalendar {

    private final Calendar calendar = Calendar.getInstance(new ULocale("@calendar=persian"));

    public PersianCalendar() {
        // Read the clock here: inside Robolectric, ICU's own "now" is the sandbox's fake clock (1970).
        calendar.setTimeInMillis(System.currentTimeMillis());
    }

    public void setPersianDate(int year, int month, int day) {
        calendar.set(year, month - 1, day);
    }

    public int getPersianYear() {
        return calendar.get(Calendar.YEAR);
    }

    public int getPersianMonth() {
        return calendar.get(Calendar.MONTH) + 1;
    }

    public int getPersianDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
}
