package com.fenvador.zhiboapp.desktop.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

//首页推荐列表bean
@Keep
data class RecommendLiveListBean(val data: RecommendLiveListDataBean) : BaseResponseBean()
