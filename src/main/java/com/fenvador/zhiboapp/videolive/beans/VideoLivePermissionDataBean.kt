/*
 * Permission check result: code, message, success flag, plus optional content, title and action
 * type.
 */
package com.fenvador.zhiboapp.videolive.beans

import androidx.annotation.Keep

@Keep
data class VideoLivePermissionDataBean(
    val permissionCode: Int,
    val permissionMsg: String,
    val success: Boolean,
    val content: String? = "",
    val title: String? = "",
    val actionType: Int = 0
)
