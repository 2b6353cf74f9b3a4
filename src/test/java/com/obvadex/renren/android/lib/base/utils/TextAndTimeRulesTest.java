/*
 * Pins the formatting of counts, durations, text and timestamps in StringUtils, CountUtil,
 * GetUserCountUtils, TimeUtils and the Kotlin time helpers. The cases sit at or around the
 * thresholds where the output changes. Each test is a table of inputs and expected strings with no
 * shared state; only the last test reads the clock.
 */
package com.obvadex.renren.android.lib.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.meltavex.util.ObvaDexTimeUtilsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The number, text and time rules that the screens show values through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextAndTimeRulesTest {

    @Test
    public void starNumbersSwitchToWanAndYiAtTheirThresholds() {
        // Below 100000 the number stays whole with a trailing space; from 100000 it is divided by
        // 10000 (123456 gives 12.3 万), and from 100000000 by 100000000 (123456789 gives 1.234 亿),
        // so each unit keeps a different number of decimals.
        assertEquals("99999 ", StringUtils.formatStarNum(99999));
        assertEquals("10 万", StringUtils.formatStarNum(100000));
        assertEquals("12.3 万", StringUtils.formatStarNum(123456));
        assertEquals("1 亿", StringUtils.formatStarNum(100000000));
        assertEquals("1.234 亿", StringUtils.formatStarNum(123456789));
    }

    @Test
    public void simplifiedCountsKeepTwoDecimalsOfWan() {
        // Zero shows nothing; 120500 / 10000 = 12.05 keeps its inner zero, while 120000 gives 12
        // with no trailing zeros.
        assertEquals("", CountUtil.getSimplifiedCount(0));
        assertEquals("9999", CountUtil.getSimplifiedCount(9999));
        assertEquals("12w", CountUtil.getSimplifiedCount(120000));
        assertEquals("12.34w", CountUtil.getSimplifiedCount(123456));
        assertEquals("12.05w", CountUtil.getSimplifiedCount(120500));
    }

    @Test
    public void viewerCountsSwitchToWanAtTenThousand() {
        // 12345 / 10000 = 1.2345, cut to two decimals as 1.23w.
        assertEquals("9999", GetUserCountUtils.INSTANCE.getUerCount(9999));
        assertEquals("1.23w", GetUserCountUtils.INSTANCE.getUerCount(12345));
    }

    @Test
    public void durationsAreShownAsClockText() {
        // 3725000 ms = 3725 s = 1 h 2 min 5 s.
        assertEquals("01:02:05", StringUtils.formatLiveTime(3725000));
        assertEquals("0\"", StringUtils.formateAudioDuaration(0));
        assertEquals("59\"", StringUtils.formateAudioDuaration(59));
        assertEquals("1'05\"", StringUtils.formateAudioDuaration(65));
        // A whole hour, 3600 s, shows as 0" just as zero does, since no hour part is shown.
        assertEquals("0\"", StringUtils.formateAudioDuaration(3600));
        assertEquals("", TimeUtils.getInstance().getLongTimeText(0));
        // 7000 ms shows as 00:07, while 65000 ms shows as 1:05 with an unpadded minute.
        assertEquals("00:07", TimeUtils.getInstance().getLongTimeText(7000));
        assertEquals("1:05", TimeUtils.getInstance().getLongTimeText(65000));
        // formatDuration takes seconds: 3661 = 1 h 1 min 1 s.
        assertEquals("01:01:01", ObvaDexTimeUtilsKt.formatDuration(3661));
    }

    @Test
    public void textRules() {
        // Empty text gives 0, and the fraction is cut, not rounded, so 12.9 gives 12.
        assertEquals("0", StringUtils.transWithStringJustSaveInterger(""));
        assertEquals("12", StringUtils.transWithStringJustSaveInterger("12.9"));
        assertEquals("", StringUtils.formatEmptyText(null));
        assertTrue(StringUtils.isHaveChinese("abc直播"));
        assertFalse(StringUtils.isHaveChinese("abc123"));
    }

    @Test
    public void timestampsInSecondsOrMillisecondsGiveTheSameDate() {
        // 1700000000 s and 1700000000000 ms are the same instant, so formatTimestamp has to tell
        // the two units apart and give one date.
        long millis = 1700000000000L;
        String expected = new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(millis));
        assertEquals(expected, ObvaDexTimeUtilsKt.formatTimestamp(1700000000L, "yyyy.MM.dd HH:mm"));
        assertEquals(expected, ObvaDexTimeUtilsKt.formatTimestamp(millis, "yyyy.MM.dd HH:mm"));
    }

    @Test
    public void recentTimesAreTold() {
        long now = System.currentTimeMillis();
        assertEquals("", TimeUtils.getInstance().formatTime(0));
        // 30 s ago is 刚刚, and 150 s ago gives 2分钟前: 2.5 minutes cut down to 2.
        assertEquals("刚刚", TimeUtils.getInstance().formatTime(now - 30 * 1000));
        assertEquals("2分钟前", TimeUtils.getInstance().formatTime(now - 150 * 1000));
    }
}
