/*
 * Wraps GiftRankingDataBean as the data field of a BaseResponseBean subclass.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class GiftRankingBean(
    val data: GiftRankingDataBean
) : BaseResponseBean()
