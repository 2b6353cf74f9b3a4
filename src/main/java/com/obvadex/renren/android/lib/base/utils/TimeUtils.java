/*
 * Turns millisecond timestamps and Dates into Chinese relative or absolute time labels, and
 * elapsed milliseconds into m:ss durations. formatTime picks its label by testing these cases in
 * order: under a minute, under an hour, the same local day, one or two calendar days back, and the
 * same year. It relies on isMoreThanHours, isSameDayOfMillis and isYesterday for those tests. The
 * instance is a lazily created singleton, and each fixed-pattern formatter builds a new
 * SimpleDateFormat in the default zone on every call.
 */
package com.obvadex.renren.android.lib.base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtils {


    private static TimeUtils mTimeUtils;


    private static final String DAY_BEFORE_YESTERDAY = "前天";
    private static final String YESTERDAY = "昨天";
    private static final int SECONDS_IN_DAY = 60 * 60 * 24;
    private static final long MILLIS_IN_DAY = 1000L * SECONDS_IN_DAY;

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public final String IM_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";


    private TimeUtils(){

    }

    private String formateTime1(long lTime){
        SimpleDateFormat format=new SimpleDateFormat("HH:mm");
        return format.format(new Date(lTime));
    }

    public static String formateTime2(long lTime){
        SimpleDateFormat format=new SimpleDateFormat("M月d日 HH:mm");
        return format.format(new Date(lTime));
    }

    public static String formateTime3(long lTime){
        SimpleDateFormat format=new SimpleDateFormat("yyyy年M月d日");
        return format.format(new Date(lTime));
    }

    public static TimeUtils getInstance(){
        if(mTimeUtils==null){
            synchronized (TimeUtils.class){
                if(mTimeUtils==null){
                    mTimeUtils = new TimeUtils();
                }
            }
        }
        return mTimeUtils;
    }

    /**
     * Returns the given time minus now, so a future timestamp gives the remaining milliseconds as
     * a positive value and a past one gives a negative value. A null argument throws on unboxing.
     */
    public static Long getLongTimeForNow(Long times) {
        return times - System.currentTimeMillis();
    }

    private boolean isSameYear(Date date1, Date date2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);

        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);
    }

    /**
     * beforeDay is the target's day-of-year minus today's, in the default time zone, so -1 means
     * the previous calendar day and -2 the one before. Both dates must also share the year, so on
     * 1 January a timestamp from 31 December does not match -1.
     */
    private static boolean isYesterday(long dateTime, int beforeDay) {
        Date date = new Date(System.currentTimeMillis());
        Calendar calendarToday = Calendar.getInstance();
        calendarToday.setTime(date);

        // Calendar.setTime copies the instant, so reusing date here leaves calendarToday's fields
        // unchanged.
        date.setTime(dateTime);
        Calendar calendarYesterday = Calendar.getInstance();
        calendarYesterday.setTime(date);

        return calendarYesterday.get(Calendar.YEAR) == calendarToday.get(Calendar.YEAR)
                && calendarYesterday.get(Calendar.DAY_OF_YEAR) - calendarToday.get(Calendar.DAY_OF_YEAR) == beforeDay;
    }

    /**
     * Shifts the UTC instant by the default zone's offset at that instant, daylight saving
     * included, then integer-divides by a day to get a local day number. At UTC+8, 15:00 UTC and
     * 16:00 UTC on the same UTC date land on different local days, because 16:00 UTC is local
     * midnight.
     */
    private long toDay(long millis) {
        return (millis + TimeZone.getDefault().getOffset(millis)) / MILLIS_IN_DAY;
    }

    /**
     * 时间显示逻辑：
     * 1.不足一分钟使用刚刚描述，不满1小时使用分钟描述，当天内超过一小时使用小时描述
     * 2.昨天、前天使用 昨天 12:00 或 前天 12:00
     * 3.同一年内使用 M月d日 HH:mm，否则使用 yyyy年M月d日
     **/
    public String formatTime(long ts) {
        if (ts <= 0) {
            return "";
        }
        long now = System.currentTimeMillis();
        // A timestamp in the future also gives a non-positive difference and falls into this
        // branch.
        if ((now - ts) <= 60 * 1000) {
            return "刚刚";
        } else if (isMoreThanHours(now, ts, 1) == false) {
            // This branch is reached only when the whole-hour difference is 0, so minutes runs
            // from 1 to 59. A timestamp 150 seconds ago gives 2.
            int minutes = (int) ((now - ts) / 1000 / 60);
            return minutes + "分钟前";
        } else if (isSameDayOfMillis(now, ts)) {
            // The hour count is truncated, so 2 h 59 min shows as 2.
            int hour = (int) (((now - ts) / 1000 / 60) / 60);
            return hour + "小时前";
        } else if (isYesterday(ts, -1)) {
            return "昨天 " + formateTime1(ts);
        } else if (isYesterday(ts, -2)) {
            return "前天 " + formateTime1(ts);
        }

        else {
            Date date = new Date(now);
            if (isSameYear(date, new Date(ts))) {
                return formateTime2(ts);
            } else {
                return formateTime3(ts);
            }

        }

    }

    /**
     * Takes a duration in milliseconds and drops the sub-second part. Durations under a minute
     * become 00:ss: 7000 gives 00:07, and 500 gives 00:00. Only an exact 0 returns an empty
     * string.
     */
    public String getLongTimeText(long times) {
        if (times == 0) {
            return "";
        }
        long time = times / 1000;
        if (time < 60) {
            if (time < 10) {
                return "00:0" + time;
            } else {
                return "00:" + time;
            }
        } else {
            // Minutes are not capped at 60. For example, 75000 ms gives "1:15" and 65000 ms "1:05".
            int min = (int) time / 60;
            time = time % 60;
            return min + ":" + (time < 10 ? "0" + time : String.valueOf(time));
        }
    }

    /**
     * 将给定日期转换为格式化的时间字符串
     */
    public String getTimeFormatText(Date date) {
        int minute;
        int hour;
        Calendar calendar;
        if (date == null) {
            return null;
        }
        calendar = Calendar.getInstance();
        // Today's day and year must be read before setTime replaces the calendar's instant with
        // the given date.
        int nowDay = calendar.get(Calendar.DAY_OF_YEAR);
        int nowYear = calendar.get(Calendar.YEAR);
        calendar.setTime(date);
        int currYear = calendar.get(Calendar.YEAR);
        int currentDay = calendar.get(Calendar.DAY_OF_YEAR);
        minute = calendar.get(Calendar.MINUTE);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        String time = hour + ":";
        if (minute < 10) {
            time += ("0" + minute);
        } else {
            time += minute;
        }
        int weekIndex = calendar.get(Calendar.DAY_OF_WEEK);
        if (nowDay == currentDay && nowYear == currYear) {// 同一天显示具体时间
            // A time later today also gives l below 60000 and shows as just now.
            long l = System.currentTimeMillis() - date.getTime();
            if (l < 60000) {
                return "刚刚";
            }
            return time;
        } else if (nowDay - currentDay == 1 && nowYear == currYear) {//判断是否为昨天(13:21)
            return "昨天" + time;
        } else {
            // 否则显示2009/3/31 12:23
            return currYear + "/" + (calendar.get(Calendar.MONTH) + 1)+ "/" + calendar.get(Calendar.DAY_OF_MONTH) + " " + time + " ";
        }
    }

    public boolean isMoreThanHours(long now, long ts, int hour) {
        // Counts whole hours, truncated toward zero before abs, so 59 minutes gives 0 and 61
        // minutes gives 1. The result is true once that count reaches hour: with hour 1 it is true
        // from 60 minutes on.
        long diff = Math.abs((now - ts) / (1000 * 60 * 60));

        if ((hour - 1) < diff) {
            return true;
        }
        return false;
    }

    public boolean isSameDayOfMillis(long ms1, long ms2) {
        // The window check rejects pairs a full day or more apart. Inside it, toDay decides
        // whether both instants fall on the same local date.
        long interval = ms1 - ms2;
        return interval < MILLIS_IN_DAY
                && interval > -1L * MILLIS_IN_DAY
                && toDay(ms1) == toDay(ms2);
    }
}
