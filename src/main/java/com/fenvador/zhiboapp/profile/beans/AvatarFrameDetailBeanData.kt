/*
 * Payload holding one HeadFrameGoods entry, read through the userHeadFrame field.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class AvatarFrameDetailBeanData(
    val userHeadFrame: HeadFrameGoods
)
