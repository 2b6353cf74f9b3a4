/*
 * Holds the two splash decisions the activity asks for. isPrivacyAgreed reads the stored agreement
 * and, when it is missing, tells the view to show the protocol. finishSplash picks the next screen
 * from UserManager's login state at the moment it is called.
 */
package com.fenvador.zhiboapp.login.presenters

import android.content.Context
import com.fenvador.zhiboapp.settingManager.SettingManager
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.presenters.BasePresenter

class SplashPresenter(context: Context?, baseView: SplashView?) : BasePresenter<SplashView?>(context, baseView) {

    /**
     * The privacy protocol comes first; nothing goes on until it is agreed.
     */
    fun isPrivacyAgreed(): Boolean {
        if (!SettingManager.getInstance().isPrivacyProtocolAgreed()) {
            baseView?.showPrivacyPolicy()
            return false
        }
        return true
    }

    /**
     * When the splash is over: a kept session opens the main screen, none the login screen.
     */
    fun finishSplash() {
        if (UserManager.isLogin) {
            baseView?.startMainActivity()
        } else {
            baseView?.showSplashTimeout()
        }
    }
}
