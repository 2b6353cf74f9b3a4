/*
 * Response type that adds a required data payload to whatever BaseResponseBean carries.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class HotVoiceLiveRoomListBean(
        val data: HotVoiceLiveRoomListDataBean
) : BaseResponseBean()
