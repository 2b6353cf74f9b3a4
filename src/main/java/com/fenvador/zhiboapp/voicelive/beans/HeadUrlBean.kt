/*
 * Wraps one optional headUrl string, which defaults to null.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class HeadUrlBean(
        val headUrl: String? = null
)
