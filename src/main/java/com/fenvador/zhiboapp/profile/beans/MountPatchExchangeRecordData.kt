/*
 * Pairs user and chip IDs with an exchange count, a time kept as a plain String, and nested chip
 * details.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class MountPatchExchangeRecordData(
    val userId: Long,
    val chipId: Int,
    val exchangeCount: Int,
    val exchangeTime: String,
    val liveCarChipInfo: MountPatchExchangeRecordInfoData
)
