/*
 * Live configuration response that extends BaseResponseBean and carries its payload in a non-null
 * data field.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class LiveConfigBean(val data: LiveConfigDataBean) : BaseResponseBean()
