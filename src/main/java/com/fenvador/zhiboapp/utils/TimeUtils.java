/*
 * Static helpers that turn epoch milliseconds into display strings, parse strings back to
 * milliseconds, and compare two instants by hour gap and by local calendar day. Date and day logic
 * uses the default time zone. formatDate and formatCountdown build into one shared static
 * StringBuilder and clear it at the start of each call.
 */
package com.fenvador.zhiboapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

public class TimeUtils {

    public static final int SECONDS_PER_DAY = 24 * 60 * 60;
    public static final long MILLIS_PER_DAY = SECONDS_PER_DAY * 1000L;
    public static final long MILLIS_PER_HOUR = (long) 60 * 60 * 1000;
    private static final StringBuilder formatBuilder = new StringBuilder();


    public static String formatDate(long millis) {
        formatBuilder.delete(0, formatBuilder.length());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Calendar.MONTH is zero-based, hence the + 1; no part is zero-padded.
        return formatBuilder.append(calendar.get(Calendar.YEAR) + "-").append(calendar.get(Calendar.MONTH) + 1 + "-").append(calendar.get(Calendar.DAY_OF_MONTH)).toString();
    }

    public static String formatChineseDate(long millis) {
        // The month is unpadded but the day is padded to two digits.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月dd日");
        return sdf.format(new Date(millis));
    }

    public static String formatDateTime(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-dd HH:mm");
        return sdf.format(new Date(millis));
    }

    public static String formatDuration(long millis) {
        formatBuilder.delete(0, formatBuilder.length());
        long secondTotal = millis / 1000;
        int hours = (int) (secondTotal / 3600);
        int minutes = (int) ((secondTotal % 3600) / 60);
        // Example: 3725000 ms is 3725 s, giving 1 h, 2 min and 5 s and the result "01:02:05"; 100
        // hours or more print all their digits.
        int seconds = (int) secondTotal % 60;

        StringBuilder stringBuilder = new StringBuilder();
        if (hours < 10) {
            stringBuilder.append('0');
        }
        stringBuilder.append(hours);
        stringBuilder.append(':');
        if (minutes < 10) {
            stringBuilder.append('0');
        }
        stringBuilder.append(minutes);
        stringBuilder.append(':');
        if (seconds < 10) {
            stringBuilder.append('0');
        }
        stringBuilder.append(seconds);
        return stringBuilder.toString();
    }

    public static String formatCountdown(long millis) {
        formatBuilder.delete(0, formatBuilder.length());

        // One hour or more is not shown as minutes but becomes "00:00"; below that, 125000 ms is
        // 125 s and gives "02:05".
        if(millis >= 3600 * 1000L){
            return "00:00";
        }

        int secondTotal = (int) (millis / 1000);
        int minutes = secondTotal % 3600 / 60;
        int seconds = secondTotal % 60;

        if (minutes < 10) {
            formatBuilder.append('0');
        }
        formatBuilder.append(minutes);
        formatBuilder.append(':');
        if (seconds < 10) {
            formatBuilder.append('0');
        }
        formatBuilder.append(seconds);
        return formatBuilder.toString();

    }

    public static @NotNull
    long parseTime(@NotNull String sourceString, @NotNull String sourceFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(sourceFormat);
        Date date = null;
        try {
            date = sdf.parse(sourceString);
        } catch (ParseException e) {
            e.printStackTrace();
            // Text that does not match the pattern yields 0 after its stack trace is logged, so
            // callers cannot tell it apart from the epoch.
            return 0;
        }
        return date.getTime();
    }


    /**
     * Sets today's time fields to 23:59:59.999 in the default zone, which gives the last
     * millisecond of the current local day.
     */
    public static Long getEndOfToday() {
        Calendar todayEnd = Calendar.getInstance();
        todayEnd.set(Calendar.HOUR_OF_DAY, 23);
        todayEnd.set(Calendar.MINUTE, 59);
        todayEnd.set(Calendar.SECOND, 59);
        todayEnd.set(Calendar.MILLISECOND, 999);
        Date date = todayEnd.getTime();
        return date.getTime();
    }


    public static boolean isWithinHours(long time1, long time2, int hours) {
        // The division truncates to whole hours. With hours 3, a gap of 2.5 h gives 2 and 2 < 2 is
        // false, while a gap of exactly 3 h gives true. The result is true only for a gap of at
        // least that many full hours.
        return (hours - 1) < Math.abs((time1 - time2) / MILLIS_PER_HOUR);
    }

    public static boolean isSameDay(long t1, long t2) {
        // The range check runs before the time-zone lookups, so instants a full day or more apart
        // are never treated as the same day.
        long diff = t1 - t2;
        return diff < MILLIS_PER_DAY && diff > -MILLIS_PER_DAY
                && getEpochDay(t1) == getEpochDay(t2);
    }

    private static long getEpochDay(long time) {
        // Adds the zone offset in effect at that instant and then counts whole days, so two times
        // share a value when they fall on the same local date.
        return (time + TimeZone.getDefault().getOffset(time)) / MILLIS_PER_DAY;
    }
}
