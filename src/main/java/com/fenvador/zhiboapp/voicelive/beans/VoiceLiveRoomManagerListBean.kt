/*
 * Wraps one VoiceLiveRoomManagerListDataBean as data, on top of whatever BaseResponseBean carries.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class VoiceLiveRoomManagerListBean(
    val data: VoiceLiveRoomManagerListDataBean
) : BaseResponseBean()
