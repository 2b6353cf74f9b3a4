/*
 * Holds a gift's amount and id with level and experience figures; as a plain class, it has no
 * data-class equals or copy.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
class VoiceLiveRoomSendGiftData(
    val amount: Long,
    var absentExpToNextLevel: Int, // 升级到下一级经验值
    var percent: Int, // 经验百分比
    val currLevelExp: Int, // 当前经验值
    val currLevel: Int, // 当前等级
    val giftId: Long
)
