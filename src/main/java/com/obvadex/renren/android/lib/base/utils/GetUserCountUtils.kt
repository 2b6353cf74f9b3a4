package com.obvadex.renren.android.lib.base.utils

import java.math.BigDecimal

object GetUserCountUtils {
    fun getUerCount(count: Int): String {
        // Only the suffix changes: 12345 gives "12345.0w", because the count is not divided.
        return if (count < 1000) {
            count.toString()
        } else {
            val bd = BigDecimal(count.toDouble())
            bd.setScale(2, BigDecimal.ROUND_HALF_UP).toDouble().toString() + "w"
        }
    }
}
