/*
 * Keeps three app settings in SPUtil under fixed keys: a debug flag that defaults to true, an
 * HTTPS flag that defaults to false, and a login error message that defaults to empty. Each
 * accessor reads or writes storage directly, without caching.
 */
package com.obvadex.renren.android.lib.base.managers

import com.obvadex.renren.android.lib.base.utils.SPUtil

object UserSettingManager {

    private const val IS_USED_DEBUG = "IsUsedDebug"

    private const val IS_USED_HTTPS = "IsUsedHttps"

    private const val LOGIN_ACTIVITY_ERROR_TIP_MSG = "setLoginActivityErrorTipMsg"

    /**
     * 是否使用debug
     */
    fun isUsedDebug(): Boolean {
        // Storage that never had setIsUsedDebug called reads true here.
        return SPUtil.getBoolean(IS_USED_DEBUG, true)
    }

    /**
     * 设置是否使用debug
     */
    fun setIsUsedDebug(isUsed: Boolean) {
        SPUtil.putBoolean(IS_USED_DEBUG, isUsed)
    }


    /**
     * 是否使用https
     */
    fun isUsedHttps(): Boolean {
        return SPUtil.getBoolean(IS_USED_HTTPS, false)
    }

    /**
     * 设置是否使用https
     */
    fun setIsUsedHttps(isUsed: Boolean) {
        SPUtil.putBoolean(IS_USED_HTTPS, isUsed)
    }

    /**
     * 设置登录错误提示
     */
    var loginActivityErrorTipMsg: String
        get() {
            // Returns "" until a message has been set.
            return SPUtil.getString(LOGIN_ACTIVITY_ERROR_TIP_MSG, "")
        }
        set(errorMsg) {
            SPUtil.putString(LOGIN_ACTIVITY_ERROR_TIP_MSG, errorMsg)
        }
}
