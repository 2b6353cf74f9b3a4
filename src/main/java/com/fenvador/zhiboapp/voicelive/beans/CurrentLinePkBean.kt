/*
 * Extends BaseResponseBean with a non-null data field of type CurrentLinePkDataBean.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class CurrentLinePkBean(
    val data: CurrentLinePkDataBean,
) : BaseResponseBean()
