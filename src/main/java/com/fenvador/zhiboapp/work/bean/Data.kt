/*
 * Carries a list of icon entries plus a shared globalV string and a refresh flag.
 */
package com.fenvador.zhiboapp.work.bean

import androidx.annotation.Keep

@Keep
data class Data(val icons: List<IconBean>, val globalV: String, val refresh: Boolean)
