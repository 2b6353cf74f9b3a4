/*
 * The title list response holding medal entries, their count and an Int result, extending
 * BaseResponseBean.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class PersonalTitleListBean(
    val count: Int,
    val liveActivityMedalInfoList: List<LiveActivityMedalInfo>,
    val result: Int
) : BaseResponseBean()
