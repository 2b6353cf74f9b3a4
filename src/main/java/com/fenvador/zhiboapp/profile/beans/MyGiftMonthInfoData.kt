/*
 * One received-gift record: the sender's id, nickname, level and avatar, the gift itself, its
 * count and star amount, and the creation time kept as text.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class MyGiftMonthInfoData(
    val createTime: String,
    val fromUserHeadUrl: String,
    val fromUserId: Long,
    val fromUserLevel: Int,
    val fromUserNickname: String,
    val giftId: Long,
    val giftName: String,
    val giftPicUrl: String,
    val receiveCount: Long,
    val receiveStar: Long
)
