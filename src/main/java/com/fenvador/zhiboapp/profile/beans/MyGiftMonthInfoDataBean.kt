/*
 * Holds a page of gift detail records with page and total figures; the list is mutable.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class MyGiftMonthInfoDataBean(
    val data: MutableList<MyGiftMonthInfoData>,
    val pages: Int,
    val total: Int
)
