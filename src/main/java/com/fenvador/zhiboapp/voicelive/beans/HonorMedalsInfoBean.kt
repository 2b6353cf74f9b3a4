/*
 * Holds a medal: awardTime and colorLevel are required, name and url nullable.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class HonorMedalsInfoBean(
        val awardTime: String,
        var name: String?,
        var url: String?,
        val colorLevel: Int
)
