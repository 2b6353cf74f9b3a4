/*
 * Response envelope extending BaseResponseBean whose data payload lists head frame goods.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class AvatarFrameListBean(
    val `data`: AvatarFrameListBeanData
) : BaseResponseBean()
