/*
 * One entry with ids and a name, whose regionList nests more entries of the same type.
 */
package com.obvadex.renren.android.lib.base.beans

import androidx.annotation.Keep

@Keep
data class ProvinceData(
    val provinceId: Int,
    val countryId: Int,
    val id: Int,
    val name: String,
    val regionList: ArrayList<ProvinceData>
)
