/*
 * One host seat schedule slot, with start and end times kept as strings and a finish status code.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

/**
 * Unlike the honor-wall beans, this class is not Serializable.
 */
@Keep
data class HostSeatSchedulingBean(
    val id: Long,
    val hostSeat: Int,
    val startTime: String,
    val endTime: String,
    val finishStatus: Int
)
