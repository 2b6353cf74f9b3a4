/*
 * Pairs a whole-number percent with a non-null wardId string, both read-only.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class AdditionPercentDataInfoBean(
    val percent: Int,
    val wardId: String
)
