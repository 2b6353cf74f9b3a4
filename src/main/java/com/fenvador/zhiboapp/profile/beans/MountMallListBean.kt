/*
 * Wraps a MountMallListData in a response bean through one read-only, non-null data field.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class MountMallListBean(val data: MountMallListData) : BaseResponseBean()
