package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

/**
 * 用户魅力值等级VO
 */
@Keep
data class UserCharmLevelVO(
    val absentExpToNextLevel: Int,
    val currLevelExp: Int,
    val imageLevel: Int,
    val imgUrl: String,
    val isInBlacklist: Int,
    val level: Int,
    val levelColor: String,
    val receiveStar: Int,
    val star: Int,
    val step: Int,
    val totalExp: Int,
    val userId: Int,
)
