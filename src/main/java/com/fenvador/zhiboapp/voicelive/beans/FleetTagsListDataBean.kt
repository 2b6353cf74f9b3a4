/*
 * Holds the list of tags inside the response's outer data field.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

@Keep
data class FleetTagsListDataBean(
    val data: ArrayList<FleetTagsListDataInfoBean>
)
