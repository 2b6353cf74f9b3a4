/*
 * Wraps an ArrayList of VoiceLiveRoomRankListDataBean entries as data, on top of BaseResponseBean.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class VoiceLiveRoomRankListBean(
    val data: ArrayList<VoiceLiveRoomRankListDataBean>
) : BaseResponseBean()
