/*
 * Groups a totalCount with the list of display entries; the count is stored separately and is not
 * derived from the list size.
 */
package com.fenvador.zhiboapp.work.bean

import androidx.annotation.Keep

@Keep
data class InitDisplayDataBean(
        val totalCount: Int,
        val initDisplayVOList: List<InitDisplayDataInfoBean>
)
