/*
 * One logout check entry, pairing an integer flag with its text item.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class AccountLogoutCheckItemBean(
    val flag:Int,
    val item:String
)
