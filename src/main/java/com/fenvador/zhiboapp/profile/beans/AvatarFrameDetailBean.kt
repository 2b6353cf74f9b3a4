/*
 * Response envelope extending BaseResponseBean whose data payload holds one head frame.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class AvatarFrameDetailBean(
    val `data`: AvatarFrameDetailBeanData
) : BaseResponseBean()
