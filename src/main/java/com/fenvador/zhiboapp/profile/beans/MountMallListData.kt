/*
 * Wraps the listing's entries in a single read-only list under the data property.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class MountMallListData(
    val data: List<MountMallListBeanData>
)
