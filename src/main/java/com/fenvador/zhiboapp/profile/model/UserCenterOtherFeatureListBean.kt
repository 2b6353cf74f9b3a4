/*
 * Response bean extending BaseResponseBean; its non-null data field carries grouped feature lists.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class UserCenterOtherFeatureListBean(
    val data: UserCenterOtherFeatureListDataBean,
) : BaseResponseBean()
