/*
 * Describes one hot-list room, with userInfo and players typed as PlayerListBean.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

/**
 * Only city and leftMarkImage accept null; every other field is required.
 */
@Keep
data class HotVoiceLiveRoomListInfoBean(
    val city: String?,
    val coverImg: String,
    val roomId: Long,
    val roomName: String,
    val viewUserCount: Long,
    val leftMarkImage: String?,
    //直播类型
    val liveType: Int,
    val fleetPrivacy: Int,
    val heatValue: Long,
    val owner: Long,
    //房间中的人
    val players: List<PlayerListBean>,
    val rightMarkImage: String,
    val userInfo: PlayerListBean
)
