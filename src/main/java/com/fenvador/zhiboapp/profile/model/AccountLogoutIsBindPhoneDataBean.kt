/*
 * Holds the single BindInfo nested inside the data field of AccountLogoutIsBindPhone.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class AccountLogoutIsBindPhoneDataBean(
    val bindInfo: BindInfo
)
