/*
 * Response envelope for creating a live room, carrying the room details in data.
 */
package com.fenvador.zhiboapp.live.bean

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class CreateLiveRoomBean(
    val data: CreateLiveRoomDataBean
) : BaseResponseBean()
