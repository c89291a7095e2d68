/*
 * Immutable holder for a Gregorian year, month and day, used as the input and output of
 * DateConverter; nothing checks that the values form a real date.
 */
package app.android.senikmarket.calender;

/**
 * A Gregorian calendar date; the month is 1-based (1 = January).
 */
public class CivilDate {

    private final int year;
    private final int month;
    private final int dayOfMonth;

    public CivilDate(int year, int month, int dayOfMonth) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }
}
