/*
 * Immutable holder for belong, currentUse, validateType and endTime; @Keep prevents shrinking or
 * renaming it.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class UserBelongInfoBean(
    val belong :Boolean,
    val currentUse:Boolean,
    val validateType:Int,
    val endTime:String
)
