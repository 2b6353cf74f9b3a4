/*
 * One gain record: chip id, source text, gain count, time as a string, user id, and nested chip
 * details.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class MountPatchRecordData(
    val chipId: Int,
    val from : String,
    val gainCount : Int,
    val gainTime : String,
    val userId : Long,
    val liveCarChipInfo : MountPatchRecordDataInfo
)
