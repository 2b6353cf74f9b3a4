/*
 * Holds the mount category list with two link strings, all declared as non-null types.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class MountCategoryDataBean(
        val data: List<MountCategoryDataBeanData>,
        // vip
        val vipLink: String,
        // 尊贵
        val noblePurchaseLink: String,
)
