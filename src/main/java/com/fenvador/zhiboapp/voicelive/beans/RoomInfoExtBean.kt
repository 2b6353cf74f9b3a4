package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

/**
 * 查询房间扩展信息
 */
@Keep
data class RoomInfoExtBean(
    val data: RoomInfoExtDataBean
) : BaseResponseBean()
