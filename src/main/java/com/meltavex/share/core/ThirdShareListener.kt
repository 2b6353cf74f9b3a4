/*
 * Callback contract for share outcomes, each tagged with the platform it came from.
 */
package com.meltavex.share.core

import com.meltavex.share.bean.SHARE_PLATFORM

interface ThirdShareListener {
    fun onSuccess(sharePlatform: SHARE_PLATFORM)
    fun onCancel(sharePlatform: SHARE_PLATFORM)
    fun onError(errorMsg: String, sharePlatform: SHARE_PLATFORM)
    fun onFinish()
}
