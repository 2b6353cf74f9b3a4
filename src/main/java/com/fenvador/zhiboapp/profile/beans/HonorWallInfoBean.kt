/*
 * Extends BaseResponseBean with one HonorWallInfoDataBean field and adds the Serializable marker
 * interface.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import java.io.Serializable

@Keep
data class HonorWallInfoBean(
    val data: HonorWallInfoDataBean
) : BaseResponseBean(), Serializable
