/*
 * Ties a user id and a Long value to that user's rank-list info bean.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomRankListUserInfoBean

@Keep
data class UserPkRankVO(
        val gatherInfo: VoiceLiveRoomRankListUserInfoBean,
        val userId: Int,
        val value: Long,
)
