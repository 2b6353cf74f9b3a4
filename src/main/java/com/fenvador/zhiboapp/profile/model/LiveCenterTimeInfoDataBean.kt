/*
 * Payload of LiveCenterTimeInfoBean, holding an Int day and two Long values, star and time.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class LiveCenterTimeInfoDataBean(
    val day: Int,
    val star: Long,
    val time: Long
)
