/*
 * Carries a list of gift resource entries plus a shared globalV string and a refresh flag.
 */
package com.fenvador.zhiboapp.work.bean

import androidx.annotation.Keep

@Keep
data class DataGiftBean(val gifts: List<GiftResourceBean>, val globalV: String, val refresh: Boolean)
