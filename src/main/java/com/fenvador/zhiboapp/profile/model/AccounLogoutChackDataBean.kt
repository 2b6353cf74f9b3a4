/*
 * Holds an integer flag and a mutable list of logout check items.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class AccounLogoutChackDataBean(
    val flag: Int,
    val items: MutableList<AccountLogoutCheckItemBean>
)
