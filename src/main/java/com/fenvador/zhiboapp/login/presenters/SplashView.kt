/*
 * Holds the splash screen calls to show the privacy policy, start the main screen or report a
 * timeout.
 */
package com.fenvador.zhiboapp.login.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface SplashView : IBaseView {
    fun showPrivacyPolicy()
    fun startMainActivity()
    fun showSplashTimeout()
}
