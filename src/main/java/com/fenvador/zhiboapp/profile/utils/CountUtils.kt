/*
 * Turns raw counts and durations into display strings.
 */
package com.fenvador.zhiboapp.profile.utils

object CountUtils {
    fun formatCount(count: Long): String {
        var countString: String
        // Above 10000 the count is shown in units of 10000 with two truncated decimals. For
        // example, 123456 gives h=12, l=34, "12.34 w", and 10500 gives l=5, padded to "1.05 w".
        // 20000 gives l=0, "2.0 w", and exactly 10000 takes the plain branch.
        if (count > 10000) {
            val h = (count / 10000).toLong()
            val l = count / 100 - h * 100
            countString = if (l in 1..9) {
                "$h.0$l w"
            } else {
                "$h.$l w"
            }
        } else {
            countString = count.toString()
        }
        return countString
    }

    fun formatHours(time: Long): String {
        if (time == 0L) {
            return "0"
        }
        // time is divided by 3600 and printed with two decimals in the default locale, so 5400
        // gives "1.50". Zero returns "0" rather than "0.00".
        return String.format("%.2f", time / 3600f)
    }

    fun formatMinutes(time: Long): String {
        if (time == 0L) {
            return "0"
        }
        // Same as formatHours but divides by 60, so 90 gives "1.50".
        return String.format("%.2f", time / 60f)
    }
}
