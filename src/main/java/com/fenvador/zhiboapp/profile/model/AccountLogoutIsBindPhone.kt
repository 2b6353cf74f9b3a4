/*
 * Response wrapper whose data holds bind details, extending BaseResponseBean like
 * AccountLogoutCheckBean.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class AccountLogoutIsBindPhone(
    val data: AccountLogoutIsBindPhoneDataBean
) : BaseResponseBean()
