/*
 * Extends BaseResponseBean with a mutable ArrayList of TokenConsumeListDataBean records and an Int
 * total.
 */
package com.fenvador.zhiboapp.tokenmoney.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class TokenConsumeListBean(
    val infoList: ArrayList<TokenConsumeListDataBean>,
    val total: Int
) : BaseResponseBean()
