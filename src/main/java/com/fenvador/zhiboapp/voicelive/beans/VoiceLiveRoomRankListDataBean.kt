/*
 * Pairs a userId and its star count with a nested user-info bean.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class VoiceLiveRoomRankListDataBean(
    val star: Long,
    val userId: Int,
    val userInfo: VoiceLiveRoomRankListUserInfoBean
)
