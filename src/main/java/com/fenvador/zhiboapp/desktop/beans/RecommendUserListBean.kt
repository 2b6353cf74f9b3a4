package com.fenvador.zhiboapp.desktop.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

//推荐主播列表bean
@Keep
data class RecommendUserListBean(val data: RecommendUserDataBean?) : BaseResponseBean()
