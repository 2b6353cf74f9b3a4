/*
 * Wraps a list of ProvinceData entries with an error code and message.
 */
package com.obvadex.renren.android.lib.base.beans

import androidx.annotation.Keep

@Keep
data class CityListBean(
    val data: ArrayList<ProvinceData>,
    val errorCode: Int,
    val errorMsg: String
)
