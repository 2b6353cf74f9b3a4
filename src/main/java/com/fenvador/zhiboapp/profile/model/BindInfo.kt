/*
 * Phone binding details: an integer isBindMobile value and the mobile string.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class BindInfo(
    val isBindMobile: Int,
    val mobile: String
)
