/*
 * Extends the shared base response with a data field holding the honor list data.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class PersonalIndexHonorListBean(
    val data:PersonalIndexHonorListDataBean
):BaseResponseBean()
