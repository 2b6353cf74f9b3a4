/*
 * Live configuration payload carried by LiveConfigBean.
 */
package com.fenvador.zhiboapp.profile.beans

import androidx.annotation.Keep

/**
 * forceUpdate and touristSwitch are nullable, so callers must handle their absence; the other
 * three fields are plain Ints.
 */
@Keep
data class LiveConfigDataBean(
    val appId: Int,
    val whiteboardAppId: Int,
    val forceUpdate: LiveConfigForceUoDateDataBean?,
    val model: Int,
    val touristSwitch: Int?
)
