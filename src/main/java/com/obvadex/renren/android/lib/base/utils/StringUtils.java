/*
 * Static formatters for text, live-stream durations, large counts shown in 万 or 亿, audio lengths
 * and integer strings, plus instance helpers for a single-colour span and a blank test, used
 * through the shared instance().
 */
package com.obvadex.renren.android.lib.base.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

public class StringUtils {

    private static StringUtils sInstance;

    private StringUtils() {

    }

    /**
     * 格式化文本
     */
    public static String formatEmptyText(String text) {
        // Returns "" for null or empty input, otherwise the text unchanged.
        String formatedText = "";
        if (!TextUtils.isEmpty(text)) {
            formatedText = text;
        }
        return formatedText;
    }

    public static StringUtils instance() {
        if (sInstance == null) {
            synchronized (StringUtils.class) {
                if (sInstance == null) {
                    sInstance = new StringUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * 格式化直播时间
     */
    public static String formatLiveTime(long totalTime) {
        StringBuffer sb = new StringBuffer();
        // totalTime is in milliseconds: 3725000 gives 3725 s, formatted as 01:02:05; hours do not
        // wrap, so 100 hours shows as 100.
        long secondTime = totalTime / 1000;
        long hours = secondTime / (60 * 60);
        long minutes = (secondTime % (60 * 60)) / 60;
        long seconds = (secondTime % (60 * 60)) % 60 % 60;
        sb.append(String.format("%02d", hours))
                .append(":")
                .append(String.format("%02d", minutes))
                .append(":").append(String.format("%02d", seconds));
        return sb.toString();
    }

    /**
     * 满10万 显示为万，满1亿显示为亿  小数点后面如果是0 就不显示
     *
     * @param num
     * @return
     */
    public static String formatStarNum(long num) {
        String result = null;
        if (num >= 100000000) {
            // Digits are truncated, not rounded: 123456789 gives 1234.56789, cut to 1234, shown as
            // "1.234 亿"; 200000000 gives 2000, shown as "2 亿".
            double totalNum = num / 100000000.0 * 1000;
            int intvalue = (int) totalNum;
            if (intvalue % 1000 == 0) {
                result = (int) (intvalue / 1000) + " 亿";
            } else {
                double value = intvalue / 1000.0;
                result = value + " 亿";
            }
        }else if (num >= 100000) {
            // Keeps one decimal of 万: 123456 gives 123, shown as "12.3 万"; 150000 gives 150, shown
            // as "15 万".
            double totalNum = num / 10000.0 * 10;
            int intVale = (int) totalNum;
            if (intVale % 10 == 0) {
                result = (int) (intVale / 10) + " 万";
            } else {
                double value = intVale / 10.0;
                result = value + " 万";
            }
        } else {
            // Counts below 100000, negatives included, are shown as the number followed by a
            // space.
            result = num + " ";
        }
        return result;
    }

    /**
     * 格式化语音时长
     */
    public static String formateAudioDuaration(int duration) {
        String result = "";
        // duration is in seconds: 45 gives 45"; 125 gives 2'05"; 0, negative values and 3600 or
        // more all give 0".
        if (0 < duration && duration < 60) {
            result = duration + "\"";
        } else if (60 <= duration && duration < 3600) {
            int min = duration / 60;
            int second = duration - min * 60;
            try {
                result = min
                        + "'"
                        + String.format("%02d", second)
                        + "\"";
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            result = "0\"";
        }
        return result;
    }

    /**
     * 是否包含中文
     *
     * @return true 是 false否
     */
    public static boolean isHaveChinese(String str) {
        boolean isChinese = false;
        // Tests each character against the CJK range U+4E00 to U+9FA5; a null str throws
        // NullPointerException.
        for (int i = 0, length = str.length(); i < length; i++) {
            if (String.valueOf(str.charAt(i)).matches("[\u4E00-\u9FA5]")) {
                isChinese = true;
                break;
            }
        }
        return isChinese;
    }

    /**
     * 传字符串 保存整型
     *
     * @param value
     * @return
     */
    public static String transWithStringJustSaveInterger(String value) {
        String result;
        if (TextUtils.isEmpty(value)) {
            result = "0";
            return result;
        }
        // Cuts at the first dot, so "12.5" gives "12"; a null or empty value gives "0".
        if (!value.contains(".")) {
            result = value;
        } else {
            result = value.substring(0, value.indexOf('.'));
        }
        return result;
    }

    /**
     * 获取具有多种颜色的 SpannableString
     *
     * @param content  string
     * @param colorRes color resource id, if <= 0 means is not need to set span
     */
    public SpannableString getColorSpannable(Context context, String content, int colorRes) {
        SpannableString spanStr = new SpannableString(content);
        // A colorRes of 0 or below leaves the string without a span.
        if (colorRes > 0) {
            int color = ContextCompat.getColor(context, colorRes);
            ForegroundColorSpan colorSpan;
            colorSpan = new ForegroundColorSpan(color);
            spanStr.setSpan(colorSpan, 0, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanStr;
    }

    /**
     * 判断字符串是否全是空格或是null。
     *
     * @param s 源字符串。
     * @return 如果为null或全空格则返回<code>true</code>，否则返回<code>false</code>。
     */
    public boolean isSpace(final String s) {
        // null, an empty string and a string of only whitespace all return true.
        if (s == null) {
            return true;
        }
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

}
