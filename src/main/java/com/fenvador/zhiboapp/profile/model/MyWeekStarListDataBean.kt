/*
 * Payload of MyWeekStarListBean, holding the week star prizes list.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class MyWeekStarListDataBean(val prizes:List<WeekStarVOS>)
