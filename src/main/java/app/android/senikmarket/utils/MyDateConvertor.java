package app.android.senikmarket.utils;

import app.android.senikmarket.calender.CivilDate;
import app.android.senikmarket.calender.DateConverter;
import app.android.senikmarket.calender.PersianDate;

/**
 * The Gregorian date of a Persian (Jalali) year, month (1-based) and day. Profile builds one for
 * the picked birthday; the conversion it sends is done again with DateConverter on submit.
 */
public class MyDateConvertor {

    private final CivilDate civilDate;

    public MyDateConvertor(int year, int month, int day) {
        civilDate = DateConverter.persianToCivil(new PersianDate(year, month, day));
    }
}
