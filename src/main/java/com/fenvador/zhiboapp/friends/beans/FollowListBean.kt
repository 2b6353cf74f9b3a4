/*
 * Pairs the base response fields with a FollowListDataBean payload.
 */
package com.fenvador.zhiboapp.friends.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class FollowListBean(
    val data: FollowListDataBean
): BaseResponseBean()
