/*
 * Wraps a room's user list payload in data, extending BaseResponseBean as FleetRoomListBean does.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class FleetRoomUserListBean(
    val data: FleetRoomUserListDataBean
) : BaseResponseBean()
