/*
 * One muted member's profile and ban fields; userId is an Int here, unlike the String userId in
 * VoiceLiveRoomSendGiftUserInfoBean.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class VoiceLiveRoomStopTalkListMuteMemberDataBean(
    val banCount: Int,
    val banStartTime: String,
    val gender: Int,
    val headUrl: String,
    val iframeUrl: String,
    val nickName: String,
    val sstatus: Int,
    val timeout: Int,
    val userId: Int,
    val userLevel: Int,
    val vjLevel: Int,
    val vjStatus: Int
)
