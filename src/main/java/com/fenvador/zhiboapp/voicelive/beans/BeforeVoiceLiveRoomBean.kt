/*
 * Response type that wraps a BeforeVoiceLiveRoomDataBean in its non-null data field.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class BeforeVoiceLiveRoomBean(
    val data: BeforeVoiceLiveRoomDataBean
) : BaseResponseBean()
