/*
 * One mount category entry with id, name, position and creation time string.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class MountCategoryDataBeanData(
        val id: Int,
        val name: String,
        val position: Int,
        val createTime: String,
)
