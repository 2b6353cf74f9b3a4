/*
 * Wraps a single guardian-list payload in the shared base response type.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class MyGuardianAnchorListBean(
    val data: MyGuardianAnchorListDataBean
) : BaseResponseBean(){
}
