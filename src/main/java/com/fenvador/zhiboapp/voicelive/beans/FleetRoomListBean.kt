/*
 * Wraps the room list payload in data, on top of the fields BaseResponseBean adds.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class FleetRoomListBean(
    val data: FleetRoomListDataBean,
) : BaseResponseBean()
