package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

/**
 * 获得我的守护或者别人的守护主播状态
 */
@Keep
data class MyGuardianAnchorStatusDataBean(
    val status: Int
)
