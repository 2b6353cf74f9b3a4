/*
 * Holds one filter option: display name, icon resource id, filter string.
 */
package com.fenvador.zhiboapp.live.recorder.beans

import androidx.annotation.Keep

@Keep
data class LiveRecordFilterBottomFistBean(
    val name: String,
    val icon:Int,
    var filter: String = ""
)
