/*
 * Carries one third-party login request's platform and listener, and hands itself to ThirdLoginApi
 * when start is called.
 */
package com.meltavex.share

import android.app.Activity
import com.meltavex.share.bean.LOGIN_PLATFORM
import com.meltavex.share.core.ThirdLoginApi
import com.meltavex.share.core.ThirdLoginListener
import java.lang.ref.WeakReference

class LoginAction(var activity: WeakReference<Activity>) {
    var platform = LOGIN_PLATFORM.QQ
    var listener: ThirdLoginListener? = null
    fun start() {
        ThirdLoginApi.startLogin(activity, this)
    }
}
