package app.android.senikmarket.calender;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the server's Gregorian date strings into Persian (Jalali) ones, with Latin digits. A
 * string that is not a date is returned as it is.
 */
public class MyPersianConvertor {

    private static final Pattern DATE_TIME =
            Pattern.compile("^\\s*(\\d{1,4})-(\\d{1,2})-(\\d{1,2})(?:[ T](\\d{1,2}):(\\d{1,2}))?.*$");

    /**
     * "yyyy-MM-dd HH:mm:ss" → "yyyy/MM/dd HH:mm", e.g. "2024-03-20 14:05:00" → "1403/01/01 14:05"
     * (the date is the first 10 characters; a date without a time gives the date alone).
     */
    public static String dominoPersianDateTimeConvertor(String dateTime) {
        Matcher m = DATE_TIME.matcher(dateTime);
        if (!m.matches())
            return dateTime;
        PersianDate p = toPersian(m);
        String date = String.format(Locale.US, "%04d/%02d/%02d", p.getYear(), p.getMonth(), p.getDayOfMonth());
        if (m.group(4) == null)
            return date;
        return date + String.format(Locale.US, " %02d:%02d",
                Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)));
    }

    /**
     * "yyyy-M-d" (a time after it is ignored) → "y/m/d" without zero padding, e.g. "1991-07-31" →
     * "1370/5/9", the form the birthday picker writes.
     */
    public static String dominoPersianDateTimeConvertor2(String date) {
        Matcher m = DATE_TIME.matcher(date);
        if (!m.matches())
            return date;
        PersianDate p = toPersian(m);
        return p.getYear() + "/" + p.getMonth() + "/" + p.getDayOfMonth();
    }

    private static PersianDate toPersian(Matcher m) {
        return DateConverter.civilToPersian(new CivilDate(Integer.parseInt(m.group(1)),
                Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))));
    }
}
