/*
 * Holds the notice entries as a mutable ArrayList of LiveHomeNoticeDataInfoBean.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class LiveHomeNoticeDataBean(
    val data:ArrayList<LiveHomeNoticeDataInfoBean>
)
