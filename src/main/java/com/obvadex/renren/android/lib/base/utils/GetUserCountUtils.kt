package com.obvadex.renren.android.lib.base.utils

import java.math.BigDecimal

object GetUserCountUtils {
    fun getUerCount(count: Int): String {
        // Counts of ten thousand or more are shown in units of ten thousand: 12345 gives "1.23w".
        return if (count < 10000) {
            count.toString()
        } else {
            val bd = BigDecimal(count.toDouble() / 10000)
            bd.setScale(2, BigDecimal.ROUND_HALF_UP).toDouble().toString() + "w"
        }
    }
}
