/*
 * Wraps successful-login data in the shared base response; data cannot be null.
 */
package com.fenvador.zhiboapp.login.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class LoginSuccessBean(
    var data: LoginSuccessDataBean
) : BaseResponseBean()
