package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

/**
 * 用户自己的动态黑名单列表
 */
@Keep
data class PersonalFeedShieldListBean(val data: PersonalFeedShieldListDataBean) : BaseResponseBean()
