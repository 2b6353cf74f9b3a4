/*
 * Response model that extends BaseResponseBean with a required Data value and a time string.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class RecentVisitorsListBean(
    val data: Data,
    val time: String
) : BaseResponseBean()
