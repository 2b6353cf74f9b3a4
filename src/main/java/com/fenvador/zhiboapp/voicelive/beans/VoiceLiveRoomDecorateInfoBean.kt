/*
 * Response type that adds a decoration payload, as data, to the fields inherited from
 * BaseResponseBean.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class VoiceLiveRoomDecorateInfoBean(val data: VoiceLiveRoomDecorateDataInfoBean) : BaseResponseBean()
