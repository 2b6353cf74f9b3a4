/*
 * Response envelope that adds a LiveRoomDeleterUserDataBean payload to the shared base response
 * fields.
 */
package com.fenvador.zhiboapp.live.bean

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class LiveRoomDeleterUserBean(
    val data: LiveRoomDeleterUserDataBean
) : BaseResponseBean()
