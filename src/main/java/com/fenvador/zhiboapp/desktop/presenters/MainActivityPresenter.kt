/*
 * Requests the live configuration and applies it. A changed, nonzero app id is saved to Constants
 * and AppConfig, and IM login is then reinitialised. A present tourist switch is written to
 * SPUtil, and the force-update data goes to the view. An error response and a failed request both
 * end in showLoadFailure instead.
 */
package com.fenvador.zhiboapp.desktop.presenters

import android.content.Context

import com.obvadex.renren.android.lib.base.config.Constants
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.SPUtil
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.base.AppConfig
import com.fenvador.zhiboapp.profile.beans.LiveConfigBean
import com.fenvador.zhiboapp.profile.utils.ProfileNetUtils
import com.fenvador.zhiboapp.utils.IMLoginInIt
import com.meltavex.net.listeners.CommonResponseListener

class MainActivityPresenter(context: Context?, baseView: MainActivityView?) : BasePresenter<MainActivityView?>(context, baseView) {


    public fun loadLiveConfig() {
        ProfileNetUtils.fetchLiveConfig(object : CommonResponseListener<LiveConfigBean?>() {
            override fun onSuccess(t: LiveConfigBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(t)) {
                    val oldTxAppId: Int = AppConfig.getTxAppId()
                    val newTxAppId: Int = t!!.data.appId
                    // For example, with a stored id of 5, receiving 7 saves the id and
                    // reinitialises IM. Receiving 0 or 5 skips all three steps.
                    if (newTxAppId != 0 && newTxAppId != oldTxAppId) {
                        Constants.TxSdkAppId = newTxAppId
                        AppConfig.saveTxAppId(newTxAppId)
                        // Both stores hold the new id before init runs.
                        IMLoginInIt.getInstance().init()
                    }
                    // A null switch leaves any previously saved value in place.
                    if (t.data.touristSwitch != null) {
                        SPUtil.putInt("tourist_switch", t.data.touristSwitch)
                    }
                    // This runs on every no-error response, even when forceUpdate is null.
                    baseView?.showForceUpdate(t.data.forceUpdate)
                } else {
                    baseView?.showLoadFailure()
                }
            }

            override fun onFailure(failureObj: Any?) {
                baseView?.showLoadFailure()
            }
        })
    }
}
