/*
 * Extends BaseResponseBean with a data payload carrying a star amount and a user id.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class MyGiftMonthStarBean(
    val data : MyGiftMonthStarDataBean
) : BaseResponseBean()
