/*
 * Holds month totals, the record list, and a hasMore flag for further entries.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class CarPartyRecordDataBean(
    val hasMore: Boolean,
    val monthCreateCount: Long,
    val monthFleetStar: Long,
    val list: List<CarPartyRecordData>
)
