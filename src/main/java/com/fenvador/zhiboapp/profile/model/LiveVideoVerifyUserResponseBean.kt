/*
 * Response that adds one Int result directly to BaseResponseBean's fields, with no nested data
 * object.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class LiveVideoVerifyUserResponseBean(
    val result: Int
) : BaseResponseBean()
