package app.android.senikmarket.calender;

import android.icu.util.Calendar;
import android.icu.util.PersianCalendar;
import android.icu.util.TimeZone;

import java.time.LocalDate;

/**
 * Converts between Persian (Jalali) and Gregorian dates with ICU's PersianCalendar. Both sides
 * are whole days, computed in GMT so no time zone or daylight saving shift moves the day.
 */
public class DateConverter {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public static CivilDate persianToCivil(PersianDate persian) {
        PersianCalendar calendar = new PersianCalendar(TimeZone.GMT_ZONE);
        calendar.clear();
        calendar.set(persian.getYear(), persian.getMonth() - 1, persian.getDayOfMonth());
        LocalDate date = LocalDate.ofEpochDay(Math.floorDiv(calendar.getTimeInMillis(), DAY_MILLIS));
        return new CivilDate(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }

    public static PersianDate civilToPersian(CivilDate civil) {
        LocalDate date = LocalDate.of(civil.getYear(), civil.getMonth(), civil.getDayOfMonth());
        PersianCalendar calendar = new PersianCalendar(TimeZone.GMT_ZONE);
        calendar.setTimeInMillis(date.toEpochDay() * DAY_MILLIS);
        return new PersianDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }
}
