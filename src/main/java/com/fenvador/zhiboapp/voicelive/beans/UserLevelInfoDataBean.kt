/*
 * Level and experience figures; totalExp is a Long while the other counts are Int.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class UserLevelInfoDataBean(
    val absentExpToNextLevel: Int,
    val currLevelExp: Int,
    val totalExp: Long,
    val level: Int
)
