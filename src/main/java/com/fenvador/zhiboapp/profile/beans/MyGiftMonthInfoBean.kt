/*
 * Extends BaseResponseBean, adding a data payload that holds paged received-gift detail records.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class MyGiftMonthInfoBean(val data : MyGiftMonthInfoDataBean) : BaseResponseBean()
