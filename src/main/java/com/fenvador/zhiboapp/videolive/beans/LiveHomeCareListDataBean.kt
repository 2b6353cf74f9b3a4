/*
 * Holds the room list that LiveHomeCareListBean carries as its data.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class LiveHomeCareListDataBean(
        val roomInfoList: List<LiveHomeCareListDataInfoBean>
)
