/*
 * Parses and formats timestamps with SimpleDateFormat in the default locale and time zone, and
 * renders a seconds count as hh:mm:ss. Reads current calendar fields from a fresh Calendar on each
 * call.
 */
package com.meltavex.util

import android.annotation.SuppressLint

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@SuppressLint("SimpleDateFormat")
@Throws(ParseException::class)
fun parseTimestamp(time: String, format: String): Long {
    return SimpleDateFormat(format).parse(time).time
}

fun formatTimestamp(timeStamp: Long, format: String): String {
    // A ten-digit value is taken as seconds and scaled to milliseconds: 1700000000 becomes
    // 1700000000000.
    val time = Date(if (timeStamp.toString().length == 10) timeStamp * 1000 else timeStamp)
    return SimpleDateFormat(format).format(time)
}

const val ONE_MINUTE_MILLIS = 1000 * 60L
const val ONE_HOUR_MILLIS = ONE_MINUTE_MILLIS * 60
const val ONE_DAY_MILLIS = ONE_HOUR_MILLIS * 24

/**
 * Input is in seconds: 3725 gives hour 1, minute 2 and second 5, so "01:02:05". Hours above 99
 * print all their digits.
 */
fun formatDuration(time: Long): String {
    val hour = time / 3600
    val minute = (time - hour * 3600) / 60
    val second = time - hour * 3600 - minute * 60

    return "${if (hour < 10) "0$hour" else hour}:" +
            "${if (minute < 10) "0$minute" else minute}:" +
            "${if (second < 10) "0$second" else second}"
}

fun getCurrentYear(): Int {
    val calendar = Calendar.getInstance()
    return calendar[Calendar.YEAR]
}

fun getCurrentMonth(): Int {
    val calendar = Calendar.getInstance()
    // Calendar months count from zero, so adding one makes January 1.
    return calendar[Calendar.MONTH] + 1
}

fun getCurrentMonthNumber(): Int {
    val calendar = Calendar.getInstance()
    return calendar[Calendar.MONTH] + 1
}

/**
 * The maximum is taken for the current month, so February gives 28 or 29.
 */
fun getMaxDayOfMonth(): Int {
    val calendar = Calendar.getInstance()
    return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
}

fun getMaxHourOfDay(): Int {
    val calendar = Calendar.getInstance()
    return calendar.getActualMaximum(Calendar.HOUR_OF_DAY)
}

fun getMaxMinute(): Int {
    val calendar = Calendar.getInstance()
    return calendar.getActualMaximum(Calendar.MINUTE)
}

fun getMaxSecond(): Int {
    val calendar = Calendar.getInstance()
    return calendar.getActualMaximum(Calendar.SECOND)
}
