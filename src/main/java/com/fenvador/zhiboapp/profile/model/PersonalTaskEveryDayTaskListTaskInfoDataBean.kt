/*
 * One daily task entry with its gift rewards, progress flags, room fields and display data.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class PersonalTaskEveryDayTaskListTaskInfoDataBean(
    val action: Int,
    val finished: Boolean,
    val giftList: List<PersonalTaskEveryDayTaskListGiftDataBean>,
    val mainType: Int,
    val name: String,
    val receiveStatus: Boolean,
    val roomId: Int,
    val liveType: Int,
    val roomPlayId: Int,
    val taskId: Int,
    val type: Int,
    val iconUrl: String,
    val link: String?,
    val target: Long
)
