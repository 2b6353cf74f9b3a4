/*
 * One notice entry; state is a var, so it can change after the entry is built.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class LiveMyNoticeDataBean(
    val id: Long,
    val notifyFans: Int,
    val startTime: String,
    var state: Int,
    val title: String
)
