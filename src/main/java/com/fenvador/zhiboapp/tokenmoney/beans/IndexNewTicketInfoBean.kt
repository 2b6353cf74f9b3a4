/*
 * Holds per-category counts, a show flag and a result code as an immutable data class built on
 * BaseResponseBean.
 */
package com.fenvador.zhiboapp.tokenmoney.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class IndexNewTicketInfoBean(
    val countBullet: Int,
    val countCardAll: Int,
    val countGameAll: Int,
    val countGift: Int,
    val countKingBoxAll: Int,
    val countTicketAll: Int,
    val isShowTicketInfo: Int,// 是否展示投票
    val result: Int
) : BaseResponseBean()
