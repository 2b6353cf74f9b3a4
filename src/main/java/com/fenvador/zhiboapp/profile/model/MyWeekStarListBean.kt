package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

/**
 * 周星榜列表
 */
@Keep
data class MyWeekStarListBean(val data:MyWeekStarListDataBean):BaseResponseBean()
