/*
 * Daily task state: the day number, a sign-in flag, today's task id, its task list and a date
 * string.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class PersonalTaskEveryDayTaskListDataBean(
    val day: Int,
    val signed: Boolean,
    val todayTaskId: Long,
    val taskInfoList: ArrayList<PersonalTaskEveryDayTaskListTaskInfoDataBean>,
    val dateStr: String
)
