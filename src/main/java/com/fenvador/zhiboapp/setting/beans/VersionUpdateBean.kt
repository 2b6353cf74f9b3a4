/*
 * Response bean extending BaseResponseBean, carrying version strings, two Int fields and a nested
 * VersionConfigInfoBean as configInfo.
 */
package com.fenvador.zhiboapp.setting.beans

import androidx.annotation.Keep
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean

@Keep
data class VersionUpdateBean(
    val configInfo: VersionConfigInfoBean,
    val info: String,
    val introUrl: String,
    val pubdate: Int,
    val type: Int,
    val url: String,
    val version: String
) : BaseResponseBean()
