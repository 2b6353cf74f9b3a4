/*
 * Response type extending BaseResponseBean whose payload is a further nested data object.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class FleetTagsListBean(
    val data: FleetTagsListDataBean
): BaseResponseBean()
