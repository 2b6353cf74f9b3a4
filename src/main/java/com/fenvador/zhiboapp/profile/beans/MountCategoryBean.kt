/*
 * Wraps the mount category payload as the data field of the shared response type.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class MountCategoryBean(
        val data: MountCategoryDataBean
):BaseResponseBean()
