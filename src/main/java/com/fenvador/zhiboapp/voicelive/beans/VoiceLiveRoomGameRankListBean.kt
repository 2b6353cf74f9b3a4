/*
 * Extends BaseResponseBean with a data field holding the room's game ranking payload.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class VoiceLiveRoomGameRankListBean(
    val data: VoiceLiveRoomGameRankListDataBean
): BaseResponseBean()
