package az.taxi189.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The server writes times as "yyyy-MM-dd HH:mm:ss.SSSSSSS" (Constant.DATE_FORMAT_PROMO_CODES_API)
 * and birth dates as "dd.MM.yyyy". The fraction of a second is ignored: SimpleDateFormat would
 * read its seven digits as milliseconds.
 */
public final class DateUtils {

    private static final String SERVER_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String SERVER_DATE = "dd.MM.yyyy";
    private static final String HISTORY_TIME = "dd.MM.yyyy HH:mm";

    private DateUtils() {
    }

    /**
     * Formats date with pattern in the default locale. A null date gives "".
     */
    public static String dateToString(String pattern, Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * A server time as shown in the order history, "dd.MM.yyyy HH:mm". Text that is not a server
     * time is returned as it is, and null gives "".
     */
    public static String getTimeHistory(String time) {
        Date date = parse(time, SERVER_TIME);
        if (date == null) {
            return time == null ? "" : time;
        }
        return dateToString(HISTORY_TIME, date);
    }

    /**
     * Parses a server time, or else a "dd.MM.yyyy" date. Anything else, or null, gives null.
     */
    public static Date getTimeString(String time) {
        Date date = parse(time, SERVER_TIME);
        return date != null ? date : parse(time, SERVER_DATE);
    }

    private static Date parse(String text, String pattern) {
        if (text == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        try {
            return format.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
