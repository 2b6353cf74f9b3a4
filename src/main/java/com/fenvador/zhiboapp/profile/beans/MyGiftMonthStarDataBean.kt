/*
 * Pairs a star amount with a user id, both held as Long.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class MyGiftMonthStarDataBean(
    val star: Long,
    val userId : Long
)
