/*
 * Describes one token consumption record; each field is nullable with a null default, so any
 * subset of values builds an instance.
 */
package com.fenvador.zhiboapp.tokenmoney.beans

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class TokenConsumeListDataBean(
    val bizDesc: String? = null,
    val bizType: Int? = null,
    val toUserId: Int? = null,
    val toUserName: String? = null,
    val tokenAmountStr: String? = null,
    val tokensAmount: Int? = null,
    val transId: String? = null,
    val transStatus: String? = null,
    val transTime: String? = null
) : Parcelable
