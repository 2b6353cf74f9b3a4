/*
 * Response wrapper adding a non-null level payload to the base response fields.
 */
package com.fenvador.zhiboapp.voicelive.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class UserLevelInfoBean(
    val data: UserLevelInfoDataBean
): BaseResponseBean()
