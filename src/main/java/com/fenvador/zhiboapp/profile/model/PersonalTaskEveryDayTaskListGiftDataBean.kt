/*
 * One gift reward attached to a task: its id, name and quantity.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class PersonalTaskEveryDayTaskListGiftDataBean(
    val id: Int,
    val name: String,
    val num: Int
)
