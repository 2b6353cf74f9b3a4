/*
 * Immutable pair of a Long amount and a boolean outerBigRedpoint flag.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class UserAmountDataBean(val amount : Long, val outerBigRedpoint: Boolean) {
}
