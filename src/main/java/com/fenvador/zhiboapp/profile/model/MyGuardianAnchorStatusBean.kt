/*
 * Wraps a single guardian status payload in the shared base response type, kept intact by @Keep.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class MyGuardianAnchorStatusBean(
    val data: MyGuardianAnchorStatusDataBean
) : BaseResponseBean()
