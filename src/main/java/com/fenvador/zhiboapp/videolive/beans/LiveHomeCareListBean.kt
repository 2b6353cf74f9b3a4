package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

/**
 * @Description: 关注列表接口
 */
@Keep
data class LiveHomeCareListBean(
        val data: LiveHomeCareListDataBean
) : BaseResponseBean()
