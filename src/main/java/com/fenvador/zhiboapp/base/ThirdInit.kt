/*
 * Starts the IM SDK through one shared object whose initialized flag is its only state;
 * initThirdPartySdks may be called repeatedly, before or after consent, because every early return
 * leaves that flag untouched.
 */
package com.fenvador.zhiboapp.base

import android.app.Application
import com.fenvador.zhiboapp.settingManager.SettingManager
import com.obvadex.renren.android.lib.base.config.Constants
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig

/**
 * Starts the outside SDKs (the IM service) once the user has agreed to the privacy protocol;
 * before that, and after the first start, it does nothing.
 */
object ThirdInit {

    @JvmField
    val instance: ThirdInit = this

    private var initialized = false

    fun initThirdPartySdks(application: Application?) {
        if (initialized || application == null) {
            return
        }
        if (!SettingManager.getInstance().isPrivacyProtocolAgreed()) {
            return
        }
        // Storing initSDK's result means a failed start leaves initialized false, so the next call
        // tries again.
        initialized = V2TIMManager.getInstance().initSDK(application, Constants.TxSdkAppId, V2TIMSDKConfig())
    }
}
