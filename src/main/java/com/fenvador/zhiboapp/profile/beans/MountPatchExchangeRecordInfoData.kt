/*
 * Immutable record of one exchange, with ids, name, icon URL, exchange count and day; @Keep stops
 * code shrinking from removing or renaming the class.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class MountPatchExchangeRecordInfoData(
    val id: Int,
    val carId: Int,
    val name: String,
    val iconUrl : String,
    val exchangeCount : Int,
    val day : Int
)
