/*
 * Pairs a user's nickname and uid with their scheduling entries.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class SchedulingInfoDataBean(
    val nickname: String,
    val uid: Long,
    val schedulingInfoList: List<SchedulingInfoListBean>
)
