/*
 * Describes one room manager entry; RoomManagersDataBean holds a list of these.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class RoomManagersBean(
    val charmLevel: Int,
    val headUrl: String,
    val nickname: String,
    val role: Int,
    val userId: Long,
    val userStarMonthIncome: Long
)
