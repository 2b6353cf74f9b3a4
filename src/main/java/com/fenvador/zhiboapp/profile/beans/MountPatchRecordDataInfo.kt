/*
 * Chip details nested in each gain record; it has the same fields as
 * MountPatchExchangeRecordInfoData, in a different order.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class MountPatchRecordDataInfo(val carId: Int, val day: Int, val exchangeCount: Int, val iconUrl: String, val id : Int, val name : String)
