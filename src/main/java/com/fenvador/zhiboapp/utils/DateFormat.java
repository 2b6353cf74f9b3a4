/*
 * Turns millisecond timestamps, Date objects and "MM-dd HH:mm" text into display strings: clock
 * times, calendar dates, an HTTP-style date, and relative labels that depend on how far the input
 * lies from now. Most relative formatters follow one path. They measure the difference from the
 * current time to handle short spans. Otherwise they build a local Calendar at midnight of the
 * reference day, and in several cases at midnight of January 1, then reset it to the input and
 * choose a label by comparing against those boundaries. Wording comes from Android string
 * resources through RenRenApplication's context, and fixed patterns go through formatDate. The
 * static calendar, monthName and dayText are shared, so methods on those paths overwrite each
 * other's state.
 */
package com.fenvador.zhiboapp.utils;

import android.text.TextUtils;

import com.obvadex.renren.android.lib.base.R;
import com.fenvador.zhiboapp.base.RenRenApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Every member is static, so the class is used only through its static methods and keeps no
 * per-instance state.
 */
public class DateFormat {
    /**
     * Holds the last result of getMonthName; a later call with a month outside 1–12 returns
     * whatever was stored here, or null if no valid call has happened yet.
     */
    private static String monthName;
    /**
     * Holds the last result of getDayName and behaves the same way for days outside 1–31: the
     * previous value, or null before any valid call.
     */
    private static String dayText;
    /**
     * SimpleDateFormat patterns handed to formatDate; HH is the 24-hour clock, so a quarter past
     * two in the afternoon prints as 14:15.
     */
    private static final String timeFormat = "HH:mm";
    private static final String shortDateFormat = "MM-dd";
    private static final String monthYearFormat = "yyyy-MM";
    private static final String dateTimeFormat = "yyyy-MM-dd HH:mm";
    private static final String dateFormat = "yyyy-MM-dd";
    /**
     * These three labels are read once during static initialization, so the application context
     * must exist when the class is first touched. Unlike the strings other methods fetch on every
     * call, they keep the text of the locale active at that moment.
     */
    private static final String todayLabel = RenRenApplication.getContext().getString(R.string.DateFormat_java_3);
    private static final String yesterdayLabel = RenRenApplication.getContext().getString(R.string.DateFormat_java_4);
    private static final String dayBeforeYesterdayLabel = RenRenApplication.getContext().getString(R.string.DateFormat_java_36);

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one; DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7,
     * so index 0 matches Sunday and index 6 matches Saturday.
     */
    private static final String[] weekdayNames = {
            "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };


    /**
     * A single mutable calendar in the default zone, shared by formatMonthDay, formatHttpDate,
     * getCurrentMonthIndex, the getNow methods and describeTimeAgo; each of them calls setTime
     * before reading, so its value between calls means nothing.
     */
    private static Calendar calendar = Calendar.getInstance(TimeZone
            .getDefault());

    /**
     *
     * @param month
     *            month
     * @param day
     *            day
     * @return MonthDay
     */
    public static String formatMonthDay(long month, long day) {
        // month is 1-based and is compared with Calendar.MONTH + 1. Only month and day are
        // checked, so the same month and day in any year takes the first branch.
        calendar.setTime(new Date());
        if (month == (calendar.get(Calendar.MONTH) + 1)
                && day == calendar.get(Calendar.DATE)) {
            return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_29);
        } else {
            // Otherwise the raw numbers are joined with two resource suffixes, e.g. month 4 and
            // day 9 give "4" + suffix + "9" + suffix, with no zero padding.
            return month
                    + RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_6)
                    + day + RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_7);
        }
    }

    /**
     * Expects text laid out as "yyyy-MM-dd HH:mm..." and at least 16 characters long. Characters
     * 5–9 give "MM-dd" and 11–15 give "HH:mm", joined by one space. Shorter input makes substring
     * throw StringIndexOutOfBoundsException.
     */
    public static String trimToMonthDayTime(String sourceDateTime){
        StringBuffer temp = new StringBuffer(sourceDateTime.substring(5,10))
                .append(" ")
                .append(sourceDateTime.substring(11,16));
        return temp.toString();
    }

    /**
     *
     * @param dateInt
     *            dateInt
     * @return Day
     */
    public static String getDayName(int dateInt) {
        // Maps a day of month from 1 to 31 to its resource string and stores it in dayText. Any
        // other value, such as 0 or 32, hits the default branch and returns the previous call's
        // text.
        switch (dateInt) {
            case 1:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_1);
                break;
            case 2:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_2);
                break;
            case 3:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_3);
                break;
            case 4:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_4);
                break;
            case 5:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_5);
                break;
            case 6:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_6);
                break;
            case 7:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_7);
                break;
            case 8:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_8);
                break;
            case 9:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_9);
                break;
            case 10:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_10);
                break;
            case 11:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_11);
                break;
            case 12:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_12);
                break;
            case 13:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_13);
                break;
            case 14:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_14);
                break;
            case 15:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_15);
                break;
            case 16:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_16);
                break;
            case 17:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_17);
                break;
            case 18:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_18);
                break;
            case 19:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_19);
                break;
            case 20:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_20);
                break;
            case 21:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_21);
                break;
            case 22:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_22);
                break;
            case 23:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_23);
                break;
            case 24:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_24);
                break;
            case 25:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_25);
                break;
            case 26:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_26);
                break;
            case 27:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_27);
                break;
            case 28:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_28);
                break;
            case 29:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_29);
                break;
            case 30:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_30);
                break;
            case 31:
                dayText = RenRenApplication.getContext().getResources().getString(R.string.Day_java_31);
                break;

            default:
                break;
        }
        return dayText;
    }

    /**
     *
     * @param date
     *            date
     * @return FormatHttpDate
     */
    public static String formatHttpDate(Date date) {
        // Thu, 10 Jun 2004 0:56:42 +0800
        calendar.setTime(date);
        // Reads the shared calendar after setTime. Day of month and hour are not zero-padded,
        // while minutes and seconds are, so 9:05:03 on the 7th appears as "7" and "9:05:03".
        StringBuffer dateTime = new StringBuffer("");
        dateTime.append(getWeekdayAbbreviation(calendar
                .get(Calendar.DAY_OF_WEEK))).append(", ");
        dateTime.append(calendar.get(Calendar.DATE)).append(" ");
        // Calendar.MONTH is 0-based, which matches the 0–11 table in getMonthAbbreviation
        // directly.
        dateTime.append(getMonthAbbreviation(calendar.get(Calendar.MONTH)))
                .append(" ");
        dateTime.append(calendar.get(Calendar.YEAR)).append(" ");

        dateTime.append(calendar.get(Calendar.HOUR_OF_DAY)).append(":");
        dateTime.append(padTwoDigits(calendar.get(Calendar.MINUTE))).append(":");
        dateTime.append(padTwoDigits(calendar.get(Calendar.SECOND))).append(" ");
        dateTime.append("+0800");

        return dateTime.toString();
    }

    /**
     *
     * @param timeStamp
     *            timeStamp
     * @return RelativeTime
     */
    public static String formatRelativeTime(long timeStamp) {
        StringBuffer dateTime = new StringBuffer();
        long currentTimeMillis = System.currentTimeMillis();
        // A timestamp in the future gives a negative difference, which is below every threshold
        // and so takes the first branch.
        long timeDiff = currentTimeMillis - timeStamp;

        // 小于5分钟，显示“刚刚”
        if (timeDiff < 5 * 60 * 1000) {
            dateTime.append("刚刚");
        }
        // 小于1小时，显示分钟数
        else if (timeDiff < 60 * 60 * 1000) {
            // Integer division truncates, so 1,799,999 ms gives 29; only differences from 5 to 59
            // minutes reach this line.
            long minutes = timeDiff / 60 / 1000;
            dateTime.append(minutes+
                    RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_2));
        } else {
            // A fresh local Calendar set to 00:00:00 today in the default zone marks where "today"
            // begins.
            Calendar time = Calendar.getInstance(TimeZone.getDefault());
            time.setTimeInMillis(currentTimeMillis);
            time.set(Calendar.HOUR_OF_DAY, 0);
            time.set(Calendar.MINUTE, 0);
            time.set(Calendar.SECOND, 0);
            long todayStart = time.getTimeInMillis();

            // Setting DAY_OF_YEAR to 1 on the midnight calendar moves it to midnight on January 1
            // of the current year, the boundary below which a year is printed.
            time.set(Calendar.DAY_OF_YEAR, 1);
            long thisYearStart = time.getTimeInMillis();

            // From here on the calendar holds the input instant, so the field reads below describe
            // the timestamp and not the present.
            time.setTimeInMillis(timeStamp);
            // 是否今天
            if (timeStamp > todayStart) {
                dateTime.append(RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_3));
            } else {
                // 是否昨天
                if (timeStamp > todayStart - 24 * 60 * 60 * 1000) {
                    dateTime.append(RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_4));
                } else {
                    // 不是今年，显示年份
                    if (timeStamp < thisYearStart) {
                        // Only timestamps before January 1 of the current year get the year and a
                        // slash in front.
                        dateTime.append(time.get(Calendar.YEAR));
                        dateTime.append("/");
                    }
                    // 显示月日
                    dateTime.append(getMonthName(time.get(Calendar.MONTH) + 1));
                    // Any '-' in the day text becomes '/', and a trailing space separates the date
                    // from the time appended next.
                    dateTime.append(getDayName(time.get(Calendar.DAY_OF_MONTH)).replace('-','/')+" ");
                }
            }
            // 显示时分
            dateTime.append(padTwoDigits(time.get(Calendar.HOUR_OF_DAY)));
            dateTime.append(":");
            dateTime.append(padTwoDigits(time.get(Calendar.MINUTE)));
        }

        return dateTime.toString();
    }

    /**
     * Produces chat-list labels. Future times show full date and time, today shows HH:mm, and the
     * two previous days get a label plus the time. Within the six days before midnight it shows
     * the weekday name plus the time, and anything older shows "yyyy-MM-dd HH:mm".
     */
    public static String formatChatTime(long timeStamp) {
        long currentTimeMillis = System.currentTimeMillis();
        long timeDiff = currentTimeMillis - timeStamp;

        //晚于当前时间,直接按yyyy-MM-dd HH:mm 格式显示
        if (timeDiff < 0)
            return formatDate(new Date(timeStamp), dateTimeFormat);


        // Midnight today in the default zone; unlike the relative formatters there is no
        // minutes-ago bucket, so a message sent seconds ago still prints as HH:mm.
        Calendar time = Calendar.getInstance(TimeZone.getDefault());
        time.setTimeInMillis(currentTimeMillis);
        time.set(Calendar.HOUR_OF_DAY, 0);
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 0);
        long todayStart = time.getTimeInMillis();

        time.setTimeInMillis(timeStamp);
        // 是否今天
        if (timeStamp > todayStart) {
            // Same-day timestamps, including ones a few seconds old, show only the clock, e.g.
            // "14:20".
            return formatDate(time.getTime(), timeFormat);
        } else {
            // 是否昨天
            if (timeStamp > todayStart - 24 * 60 * 60 * 1000) {
                // The label and the time are concatenated with no separator between them.
                return yesterdayLabel + formatDate(time.getTime(), timeFormat);
            }

            // The second window runs from 172,800,000 to 86,400,000 ms before today's midnight.
            if (timeStamp > todayStart - 48 * 60 * 60 * 1000) {
                return dayBeforeYesterdayLabel + formatDate(time.getTime(), timeFormat);
            }
            // 是否前6天内
            if (timeStamp > todayStart - 6 * 24 * 60 * 60 * 1000) {
                // DAY_OF_WEEK is 1–7, so the index stays within 0–6. The window reaches
                // 518,400,000 ms before midnight, i.e. days three to six back, so today's own
                // weekday is never shown this way.
                return weekdayNames[time.get(Calendar.DAY_OF_WEEK)-1] + formatDate(time.getTime(), timeFormat);
            }
            else
            {
                // Anything older than the six-day window, or from another year, gets the full date
                // and time.
                return formatDate(time.getTime(), dateTimeFormat);
            }
        }

    }

    /**
     * Produces feed labels. Under a minute it counts seconds, under an hour minutes, under five
     * hours hours. Today, after that, shows HH:mm, and the three previous days show a day count.
     * Earlier this year shows "MM-dd", older years show "yyyy-MM".
     */
    public static String formatFeedTime(long timeStamp) {
        // Zero is treated as "no time" and yields empty text instead of a date near the epoch.
        if(0==timeStamp){
            return "";
        }

        long currentTimeMillis = System.currentTimeMillis();
        long timeDiff = currentTimeMillis - timeStamp;

        //晚于当前时间,直接按MM-dd 格式显示
        if (timeDiff < 0)
            return formatDate(new Date(timeStamp), shortDateFormat);

        // 小于60秒，显示秒数
        if (timeDiff < 60 * 1000) {
            // For example, 400 ms gives 0 here and 59,999 ms gives 59.
            long second = timeDiff/1000;

            // The resource is a format string taking the count; a zero count is replaced by 1, so
            // the label never shows zero seconds.
            return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_32,second==0?1:second);
        }
        // 小于60分内，显示分钟数
        if (timeDiff < 60 * 60 * 1000) {
            // For example, 3,599,999 ms truncates to 59 minutes.
            long minute = timeDiff/60/1000;

            return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_33,minute);
        }

        // 小于5小时内，显示小时数
        if (timeDiff < 5 * 60 * 60 * 1000) {
            // Five hours is 18,000,000 ms; 17,999,999 ms truncates to 4 hours.
            long hour = timeDiff/60/60/1000;
            return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_34,hour);
        }


        // Only differences of five hours or more reach the calendar checks below.
        Calendar time = Calendar.getInstance(TimeZone.getDefault());
        time.setTimeInMillis(currentTimeMillis);
        time.set(Calendar.HOUR_OF_DAY, 0);
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 0);
        long todayStart = time.getTimeInMillis();

        time.set(Calendar.DAY_OF_YEAR, 1);
        long thisYearStart = time.getTimeInMillis();

        time.setTimeInMillis(timeStamp);
        // 是否今天
        if (timeStamp > todayStart) {
            // A timestamp here is at least five hours old yet still after today's midnight, so it
            // is shown as the clock time.
            return formatDate(time.getTime(), timeFormat);
        } else {
            // 是否昨天
            if (timeStamp > todayStart - 24 * 60 * 60 * 1000) {
                // One resource format serves all three day buckets, receiving the count 1, 2 or 3
                // for each successive 24-hour window before midnight.
                return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_35,1);
            }

            if (timeStamp > todayStart - 48 * 60 * 60 * 1000) {
                return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_35,2);
            }
            if (timeStamp > todayStart - 72 * 60 * 60 * 1000) {
                return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_35,3);
            }

            // The comparison is strict, so an instant exactly at midnight on January 1 falls to
            // the "yyyy-MM" branch.
            if (timeStamp > thisYearStart) {
                return formatDate(time.getTime(), shortDateFormat);
            }
            else
            {
                return formatDate(time.getTime(), monthYearFormat);
            }
        }
    }

    //仅显示日期，不显示时分（今天除外）
    public static String formatDayLabel(long timeStamp) {
        // Zero means "no time" and yields empty text.
        if(0==timeStamp){
            return "";
        }

        // There is no difference-based bucket, so future timestamps are after todayStart and print
        // as a clock time.
        long currentTimeMillis = System.currentTimeMillis();

        Calendar time = Calendar.getInstance(TimeZone.getDefault());
        time.setTimeInMillis(currentTimeMillis);
        time.set(Calendar.HOUR_OF_DAY, 0);
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 0);
        long todayStart = time.getTimeInMillis();

        time.set(Calendar.DAY_OF_YEAR, 1);
        long thisYearStart = time.getTimeInMillis();

        time.setTimeInMillis(timeStamp);
        // 是否今天
        if (timeStamp > todayStart) {
            // Only today's entries include a clock time; every other branch returns just a label
            // or a date.
            return formatDate(time.getTime(), timeFormat);
        } else {
            // 是否昨天
            if (timeStamp > todayStart - 24 * 60 * 60 * 1000) {
                return yesterdayLabel;
            }

            if (timeStamp > todayStart - 48 * 60 * 60 * 1000) {
                return dayBeforeYesterdayLabel;
            }
            // 是否前6天内
            if (timeStamp > todayStart - 6 * 24 * 60 * 60 * 1000) {
                // Days three to six before today show the bare weekday name from the shared array.
                return weekdayNames[time.get(Calendar.DAY_OF_WEEK)-1];
            }

            if (timeStamp > thisYearStart) {
                return formatDate(time.getTime(), shortDateFormat);
            }
            else
            {
                // Years before the current one get the full "yyyy-MM-dd" so entries from different
                // years stay distinguishable.
                return formatDate(time.getTime(), dateFormat);
            }
        }
    }

    /**
     * 格式化时间
     *
     * @param date
     *            date
     * @param format
     *            format
     * @return FormatDate
     */
    public static String formatDate(Date date, String format) {
        // A null or empty pattern falls back to the default year/month/day hour:minute:second
        // layout.
        if (TextUtils.isEmpty(format)) {
            // 默认格式
            format = "yyyy/MM/dd HH:mm:ss";
        }
        // A new formatter is built on every call with the default locale and zone; an invalid
        // pattern makes the constructor throw IllegalArgumentException.
        SimpleDateFormat simple = new SimpleDateFormat(format);
        return simple.format(date);
    }

    /**
     *
     * @return Month
     */
    public static int getCurrentMonthIndex() {
        // Returns the 0-based Calendar.MONTH, 0 for January through 11 for December; callers
        // wanting 1–12 must add one.
        calendar.setTime(new Date());
        return calendar.get(Calendar.MONTH);
    }

    /**
     *
     * @param timeStamp
     *            timeStamp
     * @return DateTime
     */
    public static String formatRelativeDateTime(long timeStamp) {
        // Uses the same thresholds and layout as formatRelativeTime. The just-now bucket is a
        // resource string, the year is followed by a resource separator instead of '/', and the
        // day text is used unchanged.
        StringBuffer dateTime = new StringBuffer();
        long currentTimeMillis = System.currentTimeMillis();
        long timeDiff = currentTimeMillis - timeStamp;

        // 小于5分钟
        if (timeDiff < 5 * 60 * 1000) {
            // Differences below 300,000 ms, including negative ones for future timestamps, all get
            // the same resource text.
            dateTime.append(RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_1));
        }
        // 小于1小时，显示分钟数
        else if (timeDiff < 60 * 60 * 1000) {
            // For example, 600,000 ms gives 10, followed by the minutes suffix from resources.
            long minutes = timeDiff / 60 / 1000;
            dateTime.append(minutes + RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_2));
        } else {
            // Both day and year boundaries are taken from the device clock at call time in the
            // default zone.
            Calendar time = Calendar.getInstance(TimeZone.getDefault());
            time.setTimeInMillis(currentTimeMillis);
            time.set(Calendar.HOUR_OF_DAY, 0);
            time.set(Calendar.MINUTE, 0);
            time.set(Calendar.SECOND, 0);
            long todayStart = time.getTimeInMillis();

            time.set(Calendar.DAY_OF_YEAR, 1);
            long thisYearStart = time.getTimeInMillis();

            time.setTimeInMillis(timeStamp);
            // 是否今天
            if (timeStamp > todayStart) {
                dateTime.append(RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_3));
            } else {
                // 是否昨天
                if (timeStamp > todayStart - 24 * 60 * 60 * 1000) {
                    dateTime.append(RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_4));
                } else {
                    // 不是今年，显示年份
                    if (timeStamp < thisYearStart) {
                        // A timestamp from a previous year is prefixed with its four-digit year
                        // and the resource separator, e.g. year value 2019 then the separator.
                        dateTime.append(time.get(Calendar.YEAR));
                        dateTime.append(RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_31));
                    }
                    // 显示月日
                    dateTime.append(getMonthName(time.get(Calendar.MONTH) + 1));
                    // getDayName returns the cached resource text for 1–31; a space separates it
                    // from the clock time added below.
                    dateTime.append(getDayName(time.get(Calendar.DAY_OF_MONTH)) +" ");
                }
            }
            // 显示时分
            dateTime.append(padTwoDigits(time.get(Calendar.HOUR_OF_DAY)));
            dateTime.append(":");
            dateTime.append(padTwoDigits(time.get(Calendar.MINUTE)));
        }

        return dateTime.toString();
    }

    /**
     * 格式化时间dateTime
     *
     * @param timeStamp
     *            timeStamp
     * @return RelativeShortDate
     */
    public static String formatRelativeShortDate(long timeStamp) {
        // Short variant: under five minutes uses a resource string, under an hour counts minutes,
        // today shows HH:mm, and earlier days show month and day without a year or time.
        StringBuffer dateTime = new StringBuffer();
        long currentTimeMillis = System.currentTimeMillis();
        long timeDiff = currentTimeMillis - timeStamp;

        // Negative differences from future timestamps also land in this first bucket.
        if (timeDiff < 5 * 60 * 1000) {
            dateTime.append(RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_1));
        } else if (timeDiff < 60 * 60 * 1000) {
            long minutes = timeDiff / 60 / 1000;
            dateTime.append(minutes + RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_2));
        } else {
            // Only todayStart decides between the clock time and the month-and-day form here.
            Calendar time = Calendar.getInstance(TimeZone.getDefault());
            time.setTimeInMillis(currentTimeMillis);
            time.set(Calendar.HOUR_OF_DAY, 0);
            time.set(Calendar.MINUTE, 0);
            time.set(Calendar.SECOND, 0);
            long todayStart = time.getTimeInMillis();

            time.set(Calendar.DAY_OF_YEAR, 1);
            time.getTimeInMillis();

            time.setTimeInMillis(timeStamp);
            // 是否今天
            if (timeStamp > todayStart) {
                // Today is shown as a zero-padded clock, e.g. 9:05 becomes "09:05".
                dateTime.append(padTwoDigits(time.get(Calendar.HOUR_OF_DAY)));
                dateTime.append(":");
                dateTime.append(padTwoDigits(time.get(Calendar.MINUTE)));
            } else {
                // 今天以前，显示月日
                if (timeStamp <= todayStart) {
                    // The month (+1 for the 0-based field) and day are unpadded, each followed by
                    // a resource suffix, e.g. MONTH 2 and day 7 give "3" + suffix + "7" + suffix.
                    dateTime.append(time.get(Calendar.MONTH) + 1);
                    dateTime.append(RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_6));
                    dateTime.append(time.get(Calendar.DATE));
                    dateTime.append(RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_7));
                }
            }
        }
        return dateTime.toString();
    }

    /**
     *
     * @param nowTimeStamp
     *            nowTimeStamp
     * @param timeStamp
     *            timeStamp
     * @return FromTime
     */
    public static String formatRelativeTimeFrom(long nowTimeStamp,
                                                long timeStamp) {
        // Same layout as formatRelativeDateTime, but the reference instant is a parameter instead
        // of the device clock, so a fixed nowTimeStamp gives repeatable output.
        StringBuffer dateTime = new StringBuffer();
        // A timeStamp later than nowTimeStamp gives a negative difference and falls into the first
        // bucket.
        long timeDiff = nowTimeStamp - timeStamp;

        // 小于5分钟
        if (timeDiff < 5 * 60 * 1000) {
            dateTime.append(RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_1));
        }
        // 小于1小时，显示分钟数
        else if (timeDiff < 60 * 60 * 1000) {
            long minutes = timeDiff / 60 / 1000;
            dateTime.append(minutes + RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_2));
        } else {
            Calendar time = Calendar.getInstance(TimeZone.getDefault());
            // Day and year boundaries are measured from midnight of the reference day, not of the
            // current day.
            time.setTimeInMillis(nowTimeStamp);
            time.set(Calendar.HOUR_OF_DAY, 0);
            time.set(Calendar.MINUTE, 0);
            time.set(Calendar.SECOND, 0);
            long todayStart = time.getTimeInMillis();

            time.set(Calendar.DAY_OF_YEAR, 1);
            long thisYearStart = time.getTimeInMillis();

            time.setTimeInMillis(timeStamp);
            // 是否今天
            if (timeStamp > todayStart) {
                dateTime.append(RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_3));
            } else {
                // 是否昨天
                if (timeStamp > todayStart - 24 * 60 * 60 * 1000) {
                    dateTime.append(RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_4));
                } else {
                    // 不是今年，显示年份
                    if (timeStamp < thisYearStart) {
                        // Only years before the reference instant's year get the year prefix and
                        // separator.
                        dateTime.append(time.get(Calendar.YEAR));
                        dateTime.append(RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_31));
                    }
                    // 显示月日
                    dateTime.append(getMonthName(time.get(Calendar.MONTH) + 1));
                    dateTime.append(getDayName(time.get(Calendar.DAY_OF_MONTH)) +" ");
                }
            }
            // 显示时分
            dateTime.append(padTwoDigits(time.get(Calendar.HOUR_OF_DAY)));
            dateTime.append(":");
            dateTime.append(padTwoDigits(time.get(Calendar.MINUTE)));
        }
        return dateTime.toString();
    }

    /**
     *
     * @param timeStamp
     *            timeStamp
     * @param otherTimeStamp
     *            otherTimeStamp
     * @return SameDay
     */
    public static boolean isSameDay(long timeStamp, long otherTimeStamp) {
        Calendar time = Calendar.getInstance(TimeZone.getDefault());
        time.setTimeInMillis(timeStamp);
        // The key is year * 1000 + DAY_OF_YEAR; DAY_OF_YEAR never exceeds 366, so distinct days
        // never share a key, e.g. day 45 of year Y gives Y*1000 + 45. Both instants are read in
        // the default zone.
        int day = time.get(Calendar.YEAR) * 1000 + time.get(Calendar.DAY_OF_YEAR);
        time.setTimeInMillis(otherTimeStamp);
        int otherDay = time.get(Calendar.YEAR) * 1000 + time.get(Calendar.DAY_OF_YEAR);
        return day == otherDay;
    }

    /**
     *
     * @param monthInt
     *            monthInt
     * @return MonthName
     */
    public static String getMonthName(int monthInt) {
        // Takes a 1-based month and stores the resource text in the static monthName field. A
        // value of 0 or 13 hits the default branch and returns the previous call's text.
        switch (monthInt) {
            case 1:
                monthName = RenRenApplication.getContext().getResources().getString(R.string.Month_java_1);
                break;
            case 2:
                monthName = RenRenApplication.getContext().getResources().getString(R.string.Month_java_2);
                break;
            case 3:
                monthName = RenRenApplication.getContext().getResources().getString(R.string.Month_java_3);
                break;
            case 4:
                monthName = RenRenApplication.getContext().getResources().getString(R.string.Month_java_4);
                break;
            case 5:
                monthName = RenRenApplication.getContext().getResources().getString(R.string.Month_java_5);
                break;
            case 6:
                monthName = RenRenApplication.getContext().getResources().getString(R.string.Month_java_6);
                break;
            case 7:
                monthName = RenRenApplication.getContext().getResources().getString(R.string.Month_java_7);
                break;
            case 8:
                monthName = RenRenApplication.getContext().getResources().getString(R.string.Month_java_8);
                break;
            case 9:
                monthName = RenRenApplication.getContext().getResources().getString(R.string.Month_java_9);
                break;
            case 10:
                monthName = RenRenApplication.getContext().getResources().getString(R.string.Month_java_10);
                break;
            case 11:
                monthName = RenRenApplication.getContext().getResources().getString(R.string.Month_java_11);
                break;
            case 12:
                monthName = RenRenApplication.getContext().getResources().getString(R.string.Month_java_12);
                break;

            default:
                break;
        }
        return monthName;
    }

    /**
     *
     * @return NowSlashed
     */
    public static String getNowSlashed() {
        // Builds the current time as year/month/day hour:minute:second. Month, day and hour are
        // unpadded, while minutes and seconds are padded to two digits.
        calendar.setTime(new Date());
        StringBuffer nowDate = new StringBuffer("");
        nowDate.append(calendar.get(Calendar.YEAR)).append("/");
        // The month goes through getMonthAbbreviation and back through parseMonthIndex, then +1;
        // for MONTH 2 that is "Mar" → 2 → 3, the same as MONTH + 1.
        nowDate.append(parseMonthIndex(getMonthAbbreviation(calendar
                .get(Calendar.MONTH))) + 1).append("/");
        nowDate.append(calendar.get(Calendar.DATE)).append(" ");
        nowDate.append(calendar.get(Calendar.HOUR_OF_DAY)).append(":");
        nowDate.append(padTwoDigits(calendar.get(Calendar.MINUTE))).append(":");
        nowDate.append(padTwoDigits(calendar.get(Calendar.SECOND)));

        return nowDate.toString();
    }

    /**
     *
     * @return NowCompact
     */
    public static String getNowCompact() {
        // Produces a 14-digit yyyyMMddHHmmss string; every field after the year is padded, so the
        // length stays fixed.
        calendar.setTime(new Date());
        StringBuffer nowDate = new StringBuffer("");
        nowDate.append(calendar.get(Calendar.YEAR));
        // Same month round trip as getNowSlashed, then padded, e.g. MONTH 0 becomes "01".
        nowDate.append(padTwoDigits(parseMonthIndex(getMonthAbbreviation(calendar
                .get(Calendar.MONTH))) + 1));
        nowDate.append(padTwoDigits(calendar.get(Calendar.DATE)));

        nowDate.append(padTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)));
        nowDate.append(padTwoDigits(calendar.get(Calendar.MINUTE)));
        nowDate.append(padTwoDigits(calendar.get(Calendar.SECOND)));

        return nowDate.toString();
    }

    /**
     *
     * @return NowTime
     */
    public static String getNowTime() {
        calendar.setTime(new Date());
        StringBuffer nowTime = new StringBuffer("");
        // The hour is unpadded and the minutes padded, so five past nine prints "9:05".
        nowTime.append(calendar.get(Calendar.HOUR_OF_DAY)).append(":");
        nowTime.append(padTwoDigits(calendar.get(Calendar.MINUTE)));
        return nowTime.toString();
    }

    /**
     *
     * @return NowMonthDayTime
     */
    public static String getNowMonthDayTime() {
        calendar.setTime(new Date());
        StringBuffer nowTime = new StringBuffer("");
        // Every field is padded, giving "MM-dd HH:mm", the layout trimToMonthDayTime returns and
        // describeTimeAgo parses.
        nowTime.append(padTwoDigits(calendar.get(Calendar.MONTH)+1)).append("-");
        nowTime.append(padTwoDigits(calendar.get(Calendar.DAY_OF_MONTH)));
        nowTime.append(" ");
        nowTime.append(padTwoDigits(calendar.get(Calendar.HOUR_OF_DAY))).append(":");
        nowTime.append(padTwoDigits(calendar.get(Calendar.MINUTE)));
        return nowTime.toString();
    }

    /**
     *
     * @return NowDashed
     */
    public static String getNowDashed() {
        calendar.setTime(new Date());
        StringBuffer nowDate = new StringBuffer("");
        // Same fields and padding as getNowSlashed, with '-' between the date parts.
        nowDate.append(calendar.get(Calendar.YEAR)).append("-");
        nowDate.append(parseMonthIndex(getMonthAbbreviation(calendar
                .get(Calendar.MONTH))) + 1).append("-");
        nowDate.append(calendar.get(Calendar.DATE)).append(" ");
        nowDate.append(calendar.get(Calendar.HOUR_OF_DAY)).append(":");
        nowDate.append(padTwoDigits(calendar.get(Calendar.MINUTE))).append(":");
        nowDate.append(padTwoDigits(calendar.get(Calendar.SECOND)));

        return nowDate.toString();
    }

    /**
     *
     * @param monthName
     *            monthName
     * @return MonthIndex
     */
    private static int parseMonthIndex(String monthName) {
        // Reverses getMonthAbbreviation. Matching is case-sensitive and any unknown name,
        // including null, yields 0; the parameter hides the static monthName field.
        int monthInt = 0;
        if ("Jan".equals(monthName)) {
            monthInt = 0;
        } else if ("Feb".equals(monthName)) {
            monthInt = 1;
        } else if ("Mar".equals(monthName)) {
            monthInt = 2;
        } else if ("Apr".equals(monthName)) {
            monthInt = 3;
        } else if ("May".equals(monthName)) {
            monthInt = 4;
        } else if ("Jun".equals(monthName)) {
            monthInt = 5;
        } else if ("Jul".equals(monthName)) {
            monthInt = 6;
        } else if ("Aug".equals(monthName)) {
            monthInt = 7;
        } else if ("Sep".equals(monthName)) {
            monthInt = 8;
        } else if ("Oct".equals(monthName)) {
            monthInt = 9;
        } else if ("Nov".equals(monthName)) {
            monthInt = 10;
        } else if ("Dec".equals(monthName)) {
            monthInt = 11;
        }

        return monthInt;
    }

    /**
     * 把 "月-日 时:分" 格式的时间转为相对时间描述
     *
     * @param createTime
     *            createTime
     * @return TimeAgo
     */
    public static String describeTimeAgo(String createTime) {

        // Finds the first '-', ' ' and ':' to split "MM-dd HH:mm"; "03-15 14:20" gives 2, 5 and 8.
        int monthStart = createTime.indexOf('-');
        int dayStart = createTime.indexOf(' ');
        int hourStart = createTime.indexOf(':');
        // Text missing '-' or ' ' is returned unchanged. A missing ':' leaves hourStart at -1, and
        // the substring call below then throws inside the try.
        if (monthStart <= -1 || dayStart <= -1) {
            return createTime;
        }
        String strMonth;
        String strDay;
        String strHour;

        int month;
        int day;
        int hour;
        try {
            strMonth = createTime.substring(0, monthStart);
            strDay = createTime.substring(monthStart + 1, dayStart);
            strHour = createTime.substring(dayStart + 1, hourStart);

            // Subtracting one makes the month 0-based like Calendar.MONTH, so "03" becomes 2.
            month = Integer.parseInt(strMonth) - 1;
            day = Integer.parseInt(strDay);
            hour = Integer.parseInt(strHour);
        } catch (Exception e) {
            e.printStackTrace();
            return createTime;

        }

        // The input carries no year, so only month, day and hour are compared with the current
        // time.
        calendar.setTime(new Date());
        int currentMonth = calendar.get(Calendar.MONTH);
        if (month != currentMonth) {
            // For example, current MONTH 4 and parsed 2 give diff 2 and the third string; diff 1
            // gives the fourth. A negative diff, meaning a later month number than now, gets the
            // same string as the first branch.
            int diff = currentMonth - month;
            if (diff > 11) {
                return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_25);
            } else if (diff > 5) {
                return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_26);
            } else if (diff > 1) {
                return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_27);
            } else if (diff > 0) {
                return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_28);
            } else {
                return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_25);
            }
        } else {
            // Reached only when the month matches, so the day difference stays within a single
            // month.
            int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

            if (day == currentDay) {
                // An equal hour gets its own string; a parsed hour later than now gives a negative
                // hourDiff, matches no test and falls through to returning the input.
                int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
                if (hour == currentHour) {
                    return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_8);
                } else {
                    int hourDiff = currentHour - hour;

                    // Tests run from largest to smallest, so the first match wins. Current hour 14
                    // and parsed hour 9 give 5, which fails "> 5" and passes "> 4".
                    if (hourDiff > 10) {
                        return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_9);
                    } else if (hourDiff > 9) {
                        return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_10);
                    } else if (hourDiff > 8) {
                        return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_11);
                    } else if (hourDiff > 7) {
                        return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_12);
                    } else if (hourDiff > 6) {
                        return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_13);
                    } else if (hourDiff > 5) {
                        return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_14);
                    } else if (hourDiff > 4) {
                        return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_15);
                    } else if (hourDiff > 3) {
                        return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_16);
                    } else if (hourDiff > 2) {
                        return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_17);
                    } else if (hourDiff > 1) {
                        return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_18);
                    } else if (hourDiff > 0) {
                        return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_19);
                    }
                }
            } else {
                // Today the 20th and parsed 10th give 10, which passes "> 7"; a later day in the
                // current month gives a non-positive diff and falls through.
                int diff = currentDay - day;
                if (diff > 21) {
                    return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_20);
                } else if (diff > 14) {
                    return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_21);
                } else if (diff > 7) {
                    return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_22);
                } else if (diff > 1) {
                    return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_23);
                } else if (diff > 0) {
                    return RenRenApplication.getContext().getResources().getString(R.string.DateFormat_java_24);
                }
            }
        }

        // Reached for a same-day later hour or a later day of the current month, where the
        // original text is shown.
        return createTime;
    }

    /**
     *
     * @param digit
     *            digit
     * @return TwoDigits
     */
    private static String padTwoDigits(int digit) {
        // Pads values 0–9 with a leading zero, so 7 becomes "07" and 12 stays "12"; larger values
        // keep all their digits.
        if (digit < 10) {
            return "0" + digit;
        } else {
            return "" + digit;
        }
    }

    /**
     *
     * @param monthInt
     *            monthInt
     * @return MonthAbbreviation
     */
    private static String getMonthAbbreviation(int monthInt) {
        // The local variable hides the static monthName field, so getMonthName's cached value is
        // left untouched. Values outside 0–11 return "Jan".
        String monthName = "Jan";

        switch (monthInt) {

            case 0:
                monthName = "Jan";
                break;
            case 1:
                monthName = "Feb";
                break;
            case 2:
                monthName = "Mar";
                break;
            case 3:
                monthName = "Apr";
                break;
            case 4:
                monthName = "May";
                break;
            case 5:
                monthName = "Jun";
                break;
            case 6:
                monthName = "Jul";
                break;
            case 7:
                monthName = "Aug";
                break;
            case 8:
                monthName = "Sep";
                break;
            case 9:
                monthName = "Oct";
                break;
            case 10:
                monthName = "Nov";
                break;
            case 11:
                monthName = "Dec";
                break;

            default:
                break;
        }
        return monthName;
    }

    /**
     *
     * @param dayInt
     *            dayInt
     * @return WeekdayAbbreviation
     */
    private static String getWeekdayAbbreviation(int dayInt) {
        // Follows Calendar.DAY_OF_WEEK numbering, 1 for Sunday through 7 for Saturday; any other
        // value returns "Sun".
        String dayName = "Sun";

        switch (dayInt) {

            case 1:
                dayName = "Sun";
                break;
            case 2:
                dayName = "Mon";
                break;
            case 3:
                dayName = "Tue";
                break;
            case 4:
                dayName = "Wed";
                break;
            case 5:
                dayName = "Thu";
                break;
            case 6:
                dayName = "Fri";
                break;
            case 7:
                dayName = "Sat";
                break;

            default:
                break;
        }
        return dayName;
    }
}
