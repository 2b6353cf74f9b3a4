/*
 * Callbacks for a third-party login, each naming the platform the outcome came from.
 */
package com.meltavex.share.core

import com.meltavex.share.bean.LOGIN_PLATFORM

interface ThirdLoginListener {

    fun onError(errorMsg: String, loginPlatform: LOGIN_PLATFORM)

    fun onCancel(loginPlatform: LOGIN_PLATFORM)

    fun onComplete(result: String, loginPlatform: LOGIN_PLATFORM)
}
