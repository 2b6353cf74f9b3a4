/*
 * Immutable record of one room user's details, nesting UserUrls and NobilityAndSaleResponse
 * objects; every property is non-null and compared by value.
 */
package com.fenvador.zhiboapp.live.bean

import androidx.annotation.Keep

@Keep
data class RoomUserInfoResponse(
    val guardHonorName: String,
    val guardOrder: Int,
    val headFrameUrl: String,
    val id: Int,
    val liveRoomId: Int,
    val newLogo: String,
    val newLogoWithMargin: String,
    val nobilityAndSaleResponse: NobilityAndSaleResponse,
    val specialType: Int,
    val state: Int,
    val upTime: Long,
    val userId: Int,
    val userName: String,
    val userUrls: UserUrls,
    val vipLogo: String
)
