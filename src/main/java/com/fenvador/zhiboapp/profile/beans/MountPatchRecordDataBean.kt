/*
 * Payload pairing the gain list with the exchange list; both are non-null Kotlin lists.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class MountPatchRecordDataBean(
    val gainList : List<MountPatchRecordData>,
    val exchangeList : List<MountPatchExchangeRecordData>
)
