/*
 * Response envelope extending BaseResponseBean whose data carries the car party record payload.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class CarPartyRecordBean(
    val `data`: CarPartyRecordDataBean
) : BaseResponseBean()
