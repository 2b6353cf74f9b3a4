/*
 * Response bean extending BaseResponseBean; its non-null data field carries the main feature list.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class UserCenterMainFeatureListBean(
    val data: UserCenterMainFeatureListDataBean,
) : BaseResponseBean()
