/*
 * Formats and compares times in milliseconds, treating a stored timestamp read through SPUtil
 * under the key SYSTEM_TIME as "now" rather than the device clock. Methods that take a timestamp
 * argument first treat any value of at most 10 decimal digits as seconds and multiply it by 1000,
 * then format it through getStringDate with the default locale. The day, month and year getters
 * parse fields back out of that text. The relative-time methods pick a bucket from the difference
 * to the stored now. A lazily built single instance carries the duration constants, while
 * changeTime and getTodayDate are static and work from their input or the device clock.
 */
package com.obvadex.renren.android.lib.base.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期工具类
 */
public class DateUtils {
    /**
     * Durations in ms, with a month fixed at 30 days and a year at 365, e.g. ONE_MONTH =
     * 2,592,000,000. The trailing l makes the last multiply long; the int product before it still
     * fits.
     */
    public long ONE_YEAR = 1*365*24*60*60*1000l;//一年
    public long ONE_MONTH = 1*30*24*60*60*1000l;//30天
    public long ONE_DAY = 1*24*60*60*1000l;//1天
    public long ONE_HOUR = 1*60*60*1000l;//1小时
    public long ONE_MINUTES = 1*60*1000l;//1分钟

    private static DateUtils sInstance;

    private DateUtils() {
    }

    /**
     * Returns the single instance, built on the first call under the class lock.
     */
    public static DateUtils instance() {
        if (null == sInstance) {
            synchronized (DateUtils.class) {
                if (null == sInstance)
                    sInstance = new DateUtils();
            }
        }
        return sInstance;
    }

    /**
     * Parses time in the pattern yyyy-MM-dd'T'HH:mm:ss.SSSZ, where Z takes an offset such as
     * +0800, and reformats it in GMT with format. If parsing fails, the trace is printed and an
     * empty string is returned.
     */
    public static String changeTime(String time, String format) {
        DateFormat iso8601Format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        DateFormat pretty = new SimpleDateFormat(format);
        TimeZone gmt = TimeZone.getTimeZone("GMT");
        pretty.setTimeZone(gmt);

        Date date = null;
        String prettyTime = "";
        try {
            date = iso8601Format.parse(time);
            prettyTime = pretty.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return prettyTime;
    }

    /**
     * 获取今天的日期
     *
     * @return .
     */
    public static String getTodayDate() {
        // Uses the device clock and default time zone, unlike the stored value that getNowDate
        // returns.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * 获取保存的系统时间戳
     * @return .
     */
    public long getNowDate() {
        // Returns the stored SYSTEM_TIME value, or 0 when nothing was saved; it is not read from
        // the device clock.
        return SPUtil.getLong("SYSTEM_TIME", 0L);
    }

    /**
     * 获取当前系统指定格式时间
     * @param format yyyy-MM-dd HH:mm:ss
     *               /yyyy-MM-dd HH:mm
     * @return .
     */
    public String getNowDate(String format){
        // Formats the stored value as it is, without the seconds-to-ms check the other methods
        // apply.
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(getNowDate()));
    }
    /**
     * 获取当前天数
     *
     * @return .
     */
    public int getNowDay() {
        return getIntDay(getNowDate());
    }

    /**
     * 获取当前月份
     *
     * @return .
     */
    public int getNowMonth() {
        return getIntMonth(getNowDate());
    }

    /**
     * 获取当前年
     *
     * @return .
     */
    public int getNowYear() {
        return getIntYear(getNowDate());
    }

    /**
     * 多久前
     * @param time .
     * @return .
     */
    public String formartTimeHowLong(long time) {
        // Values of 10 digits or fewer count as seconds, e.g. 1700000000 becomes 1700000000000 ms;
        // 0 stays 0.
        if (String.valueOf(time).length() <= 10)
        {
            time = time * 1000;
        }
        // Buckets are tested from largest to smallest, and each count is rounded down. A diff of 3
        // h 50 min gives 3 hours and 7 min gives 7 minutes. A diff of 5 min or less, or any future
        // time (negative diff), gives the fixed string at the end.
        long now = getNowDate();
        long diff = now - time;

        // Past a year, the date itself is shown as year and month instead of a count.
        if (diff > ONE_YEAR) { //超过一年
            return getStringDate(time, "yyyy\u5e74MM\u6708");
        }
        if (diff > ONE_MONTH) { //超过30天
            long result = diff / ONE_MONTH;
            return result + "\u6708\u4ee5\u524d";
        }
        if (diff > ONE_DAY) { //超过1天
            long result = diff / ONE_DAY;
            return result + "\u5929\u4ee5\u524d";
        }
        if (diff > ONE_HOUR) {////超过1小时
            long result = diff / ONE_HOUR;
            return result + "\u5c0f\u65f6\u4ee5\u524d";
        }
        if (diff > 5 * ONE_MINUTES) {////超过5分钟
            long result = diff / ONE_MINUTES;
            return result + "\u5206\u949f\u4ee5\u524d";
        }
        return "\u521a\u521a";
    }

    /**
     * 当前时间与指定时间差，几天几月后
     * @param time1 .
     * @return .
     */
    public String formatHopeTimeHowLong(long time1) {
        if (String.valueOf(time1).length() <= 10)
        {
            time1 = time1 * 1000;
        }
        // Future counterpart: diff is positive when time1 lies ahead of the stored now.
        long diff = time1 - getNowDate();
        long time = time1;
        L.d("\u671f\u5f85\u7684\u65f6\u95f42", time+"****"+System.currentTimeMillis()+"*****"+diff);

        // The year form needs both more than 365 days ahead and a different calendar year;
        // otherwise a diff over a year falls through to the month count.
        if (diff > ONE_YEAR && getNowYear() != getIntYear(time)) { //超过一年
            return getStringDate(time, "yyyy\u5e74"); //跨年的年份
        }
        if (diff > ONE_MONTH) { //超过30天
            long result = diff / ONE_MONTH;
            return result + "\u4e2a\u6708\u540e";
        }
        // Rounded-down day counts start past 3 days, e.g. 3.5 days gives 3; between 2 and 3 days,
        // and between 1 and 2 days, fixed words are returned instead.
        if (diff > ONE_DAY*3) { //超过三天
            long result = diff / ONE_DAY;
            return result + "\u5929\u540e";
        }
        if (diff > ONE_DAY*2) { //超过两天
            return "\u540e\u5929";
        }
        if (diff > ONE_DAY) { //超过1天
            return "\u660e\u5929";
        }
        // Any diff under a day, including past times with a negative diff, gives the same word; a
        // diff of exactly one day matches no branch and returns an empty string.
        if (diff < ONE_DAY) { //不足1天
            return "\u4eca\u5929";
        }
        return "";
    }

    /**
     * 获取当前天
     *
     * @param l .
     * @return .
     */
    public int getIntDay(long l) {
        // Parses the two-digit day field from the formatted text, e.g. "07" gives 7; 0 is returned
        // only when that text is empty.
        if (String.valueOf(l).length() <= 10)
        {
            l = l * 1000;
        }
        String toDay = getStringDate(l, "dd");
        if (!TextUtils.isEmpty(toDay)) {
            return Integer.parseInt(toDay);
        }
        return 0;
    }

    /**
     * 获取时间的月份
     *
     * @param l .
     * @return .
     */
    public int getIntMonth(long l) {
        if (String.valueOf(l).length() <= 10)
        {
            l = l * 1000;
        }
        String toMonth = getStringDate(l, "MM");
        if (!TextUtils.isEmpty(toMonth)) {
            return Integer.parseInt(toMonth);
        }
        return 0;
    }

    /**
     * 获取时间的年份
     *
     * @param l .
     * @return .
     */
    public int getIntYear(long l) {
        if (String.valueOf(l).length() <= 10)
        {
            l = l * 1000;
        }
        String toYear = getStringDate(l, "yyyy");
        if (!TextUtils.isEmpty(toYear)) {
            return Integer.parseInt(toYear);
        }
        return 0;
    }

    /**
     * @param l .
     * @param format .
     * @return .
     */
    public String getStringDate(long l, String format) {
        // Shared formatter behind the other getters; it formats in the device's default time zone.
        if (String.valueOf(l).length() <= 10)
            l = l * 1000;

        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(l));
    }
    /**
     * 拆红包时间格式化  小于10 前面加0
     */
    public String getNewYearRedTime(long start_time,long end_time){
        // Pads each value below 10 with a leading zero, e.g. 9 and 5 give "09:05"; values of 10 or
        // more are used as they are, so 125 stays three digits.
        String hour = start_time < 10?"0"+start_time:""+ start_time;
        String minute = end_time < 10?"0"+end_time:""+ end_time;
        return hour +":"+minute ;
    }
}
