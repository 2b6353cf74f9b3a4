/*
 * Response wrapper extending BaseResponseBean, carrying a non-null UserAmountDataBean as data.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class UserAmountBean(val data: UserAmountDataBean) : BaseResponseBean() {
}
