/*
 * Response type extending BaseResponseBean whose payload is the icon resource data held in data.
 */
package com.fenvador.zhiboapp.work.bean

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class ResourceIconBean(val data: Data) : BaseResponseBean()
