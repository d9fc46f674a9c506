/*
 * Turns epoch-millisecond times into date, minute or second strings; the three public methods
 * differ only in the pattern they hand to one shared helper.
 */
package app.session;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats millisecond times for display.
 */
public class DateUtils {

    public static String formatDate(long time) {
        return format("yyyy-MM-dd", time);
    }

    public static String formatTime(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    public static String formatDateTime(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    /**
     * A new SimpleDateFormat is built on each call, so calls share no formatter. The result is in
     * the device's default time zone, with the China locale.
     */
    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
