/*
 * Holds the voList array carried inside the home list response payload.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class LiveHomevoListDataBean(
    val voList: ArrayList<LiveHomevoListDataInfoBean>
)
