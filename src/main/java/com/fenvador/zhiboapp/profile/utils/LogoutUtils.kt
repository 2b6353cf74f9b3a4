/*
 * Clears all signed-in state in one pass, guarded by a flag that other code can read through
 * isLoggingOut. logout resets the session and secret key, logs out of IM and zeroes the badge. It
 * also drops the current activity, the user info and cookies, marks the app logged out, and
 * notifies the feed receiver and desktop service.
 */
package com.fenvador.zhiboapp.profile.utils

import android.content.Context
import com.obvadex.renren.android.lib.base.config.Constants
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.fenvador.zhiboapp.desktop.DesktopService
import com.fenvador.zhiboapp.newsfeed.insert.NewsfeedInsertUtil
import com.fenvador.zhiboapp.service.VarComponent
import com.fenvador.zhiboapp.settingManager.SettingManager
import com.fenvador.zhiboapp.utils.BadgeUtils
import com.fenvador.zhiboapp.utils.IMLoginInIt
import com.fenvador.zhiboapp.utils.Methods
import com.fenvador.zhiboapp.utils.Variables
import com.meltavex.mobile.android.feed.broadcasts.FeedReceiver

object LogoutUtils {
    /**
     * Changed only on entry to and exit from logout and by setLoggingOut. If any step in logout
     * throws, the flag stays true and later logout calls do nothing until setLoggingOut(false)
     * resets it.
     */
    private var loggingOut = false

    /**
     * 判断是否在注销的方法内
     */
    fun isLoggingOut(): Boolean {
        return loggingOut
    }

    /**
     * 开始清除用户数据，如果本次注销还没调用完成，则忽略这次日志注销的方法
     */
    fun logout(context: Context) {
        // 如果当前在注销的方法内，直接返回
        if (loggingOut) {
            // A call made while another is in progress returns at once, so the cleanup steps never
            // run twice over each other.
            return
        }
        // 标志位置为true
        loggingOut = true
        // 清除session
        Variables.resetSession()
        Constants.m_secretKey = ""
        // 注销IM
        IMLoginInIt.getInstance().logoutIM(null)
        NewsfeedInsertUtil.insertFlag = false
        BadgeUtils.setBadgeCount(context, 0)
        VarComponent.clearCurrentActivity()
        // 清除用户信息
        UserManager.clearUserInfo()
        Methods.clearCookies(context)
        Methods.clearAdvertisementCache(context);
        SettingManager.getInstance().setLoginState(false)
        FeedReceiver.getInstance().sendLogout()
        DesktopService.getInstance().logout()
        // 清除完全之后标志位置为false
        loggingOut = false
    }

    /**
     * Lets outside code force the flag, for example to clear it after a logout that ended early.
     */
    fun setLoggingOut(loggingOut: Boolean) {
        this.loggingOut = loggingOut
    }

}
