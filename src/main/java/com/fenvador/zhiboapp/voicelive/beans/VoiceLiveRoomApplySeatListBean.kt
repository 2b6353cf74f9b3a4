/*
 * Response type that extends BaseResponseBean and adds a non-null data field holding one page of
 * apply-seat entries.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class VoiceLiveRoomApplySeatListBean(
    val data: VoiceLiveRoomApplySeatListDataBean
) : BaseResponseBean()
