/*
 * Pairs BaseResponseBean with a non-null LiveGameBoxListDataBean payload, held in data.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class LiveGameBoxListBean(val data: LiveGameBoxListDataBean) : BaseResponseBean()
