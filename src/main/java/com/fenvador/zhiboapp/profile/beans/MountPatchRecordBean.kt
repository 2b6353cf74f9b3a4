/*
 * Response wrapper that extends BaseResponseBean and carries a non-null MountPatchRecordDataBean
 * payload.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class MountPatchRecordBean(
    val data : MountPatchRecordDataBean
) : BaseResponseBean()
