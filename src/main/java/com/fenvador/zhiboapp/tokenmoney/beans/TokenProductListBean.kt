package com.fenvador.zhiboapp.tokenmoney.beans

import androidx.annotation.Keep

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

/**
 * Token充值列表接口bean
 * */
@Keep
data class TokenProductListBean(
    val data: TokenProductListDataBean
) : BaseResponseBean()
