package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

/**
 * 直播间主持列表数据
 */
@Keep
data class VoiceLiveRoomHostListBean(
    val data: VoiceLiveRoomHostListDataBean
) : BaseResponseBean()
