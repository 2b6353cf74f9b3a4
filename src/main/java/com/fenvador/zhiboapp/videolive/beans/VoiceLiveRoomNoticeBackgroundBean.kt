/*
 * Response wrapper adding one non-null notice background data object to BaseResponseBean fields.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class VoiceLiveRoomNoticeBackgroundBean(
    val data: VoiceLiveRoomNoticeBackgroundDataBean
) : BaseResponseBean()
