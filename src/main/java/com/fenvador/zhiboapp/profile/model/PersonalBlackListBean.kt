package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

/**
 * 个人黑名单列表
 */
@Keep
data class PersonalBlackListBean(val data:PersonalBlackListDataBean):BaseResponseBean()
