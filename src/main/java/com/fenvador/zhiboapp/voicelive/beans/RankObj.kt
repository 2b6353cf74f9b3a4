/*
 * Holds a rank that may be null and defaults to 0, plus a required sort number.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class RankObj(
    var rank: Int? = 0,
    var sort: Int // 排序号
)
