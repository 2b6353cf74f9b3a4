package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

//魅力等级数据
@Keep
data class LiveCenterCharmInfoDataBean(
    val userCharmLevelVO: UserCharmLevelVO
)
