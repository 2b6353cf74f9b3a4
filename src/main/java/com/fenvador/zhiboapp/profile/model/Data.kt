/*
 * Holds counts, an identity string, a VIP flag and DataX entries.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class Data(
    val count: Int,
    val dataList: List<DataX>,
    val identity: String,
    val vip: Boolean,
    val todayCount: Int
)
