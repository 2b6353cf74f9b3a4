/*
 * Verification details for a user; desc defaults to empty and may be null.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class UserVerifyInfo(
    val desc: String? = "",
    val type: Int,
    val mainType: Int,
    val subType: Int
)
