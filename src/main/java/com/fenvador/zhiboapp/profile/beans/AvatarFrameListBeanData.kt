/*
 * Payload holding the user head frame list as HeadFrameGoods entries.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

@Keep
data class AvatarFrameListBeanData(
    val userHeadFrameList: List<HeadFrameGoods>
)
