/*
 * Immutable snapshot of a voice host's levels, experience, seat durations, recent lists, incomes,
 * role and liveType. Only time and day are nullable, and they default to 0 when the constructor
 * omits them.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class VoiceHostDataBean(
    val charmLevel: Int,
    val userLevel: Int,
    val experience: Int,                        // 今日经验值(语音主播直播)
    val experienceD: Int,                       // 昨天经验值(语音主播直播)
    val hostSeatDuration: Long,
    val otherSeatDuration: Long,
    val recent30MaterList: List<RecentMaterBean>,       // 数据：日期,时长（分钟）
    val recent7MaterList: List<RecentMaterBean>,
    val roomStarMonthIncome: Long,
    val userInfo: VoiceUserInfoBean,
    val userStarMonthIncome: Long,
    val role: Int,
    val liveType:Int,           //直播类型 5:语音直播
    val time: Long? = 0,        // 开始上麦时间
    val day: Int? = 0
)
