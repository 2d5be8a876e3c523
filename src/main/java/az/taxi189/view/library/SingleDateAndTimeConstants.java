/*
 * Default ranges for a date and time picker: hours 0 to 23 in steps of 1, a 12-hour AM/PM cap,
 * minutes 0 to 59 in steps of 5, plus year and day spans.
 */
package az.taxi189.view.library;

public class SingleDateAndTimeConstants {
    public static final int MIN_HOUR_DEFAULT = 0;
    public static final int MAX_HOUR_DEFAULT = 23;
    public static final int STEP_HOURS_DEFAULT = 1;
    public static final int MAX_HOUR_AM_PM = 12;
    public static final int MIN_MINUTES = 0;
    public static final int MAX_MINUTES = 59;
    public static final int STEP_MINUTES_DEFAULT = 5;
    public static final int MAX_YEAR_DIFF = 100;
    public static final int MIN_YEAR_DIFF = 100;
    public static final int DAYS_PADDING = 364;
}
