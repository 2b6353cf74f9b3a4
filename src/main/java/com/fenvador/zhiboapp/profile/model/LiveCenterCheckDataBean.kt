/*
 * Payload of LiveCenterCheckBean, holding two Boolean flags: bindMobile and realnameVerify.
 */
package com.fenvador.zhiboapp.profile.model

import androidx.annotation.Keep

@Keep
data class LiveCenterCheckDataBean(
    val bindMobile: Boolean,
    val realnameVerify: Boolean
)
