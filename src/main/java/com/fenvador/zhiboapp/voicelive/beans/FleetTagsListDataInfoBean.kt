/*
 * One tag entry pairing a numeric id with its display name.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class FleetTagsListDataInfoBean(
    val id: Long,
    val tagsName: String,
)
