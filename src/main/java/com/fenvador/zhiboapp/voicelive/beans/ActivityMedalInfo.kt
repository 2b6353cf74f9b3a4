/*
 * Holds a medal record: a read-only level plus mutable, nullable icon id, name and icon URL.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class ActivityMedalInfo(
    val level: Int,
    var iconId: String?,
    var name: String?,
    var iconUrl: String?
)
