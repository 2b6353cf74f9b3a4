/*
 * Groups gift count rows with page and total figures; the list field can be reassigned.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class MyGiftMonthCountDataBean(
    var data : MutableList<MyGiftMonthCountData>,
    val pages: Int,
    val total: Int
)
