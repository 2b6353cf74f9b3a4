/*
 * Carries first-charge gift bag data as the data field of a base response.
 */
package com.fenvador.zhiboapp.tokenmoney.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class FirstChargeGiftBagBean(
    val data: FirstChargeGiftBagDataBean
) : BaseResponseBean()
