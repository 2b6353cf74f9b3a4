package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

//总的活动列表
@Keep
data class MainActivityListBean(
    val data: MainActivityListDataBean
) : BaseResponseBean()
