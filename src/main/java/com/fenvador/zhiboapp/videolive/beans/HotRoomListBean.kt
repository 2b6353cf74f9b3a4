/*
 * Wraps the hot room list in the shared base response type; unlike the line wrapper, its data is
 * declared non-null.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class HotRoomListBean(
    val data: HotRoomListDataBean
) : BaseResponseBean()
