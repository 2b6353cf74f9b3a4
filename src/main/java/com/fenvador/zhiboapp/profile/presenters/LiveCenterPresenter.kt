/*
 * Drives the live-center screen through a fixed chain of four requests: time info, feature list,
 * charm info, then the gift-sender rank. Each callback starts the next request before handling its
 * own result, on failure as well as success, so one failed step never stops the later ones. A
 * step's data reaches the view only when isNoError passes.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.model.LiveCenterCharmInfoBean
import com.fenvador.zhiboapp.profile.model.LiveCenterGiftSendUidListBean
import com.fenvador.zhiboapp.profile.model.LiveCenterTimeInfoBean
import com.fenvador.zhiboapp.profile.model.UserCenterOtherFeatureListBean
import com.fenvador.zhiboapp.profile.utils.ProfileNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class LiveCenterPresenter(context: Context?, baseView: LiveCenterView?) :
    BasePresenter<LiveCenterView>(context, baseView) {
    /**
     * Rank type the chain passes to getGiftSendUidRank. It starts at 1 and nothing here changes
     * it, so a caller switching ranks must assign it for later chained loads to follow.
     */
    var currentType: Int = 1

    /**
     * Calling this alone issues all four requests in turn.
     */
    fun loadTimeInfo() {
        ProfileNetUtils.fetchLiveTimeCurrentMonth(object :
            CommonResponseListener<LiveCenterTimeInfoBean>() {
            override fun onSuccess(successOb: LiveCenterTimeInfoBean?, result: String) {
                // Status 1 is set on both outcomes, before the rest of the chain loads.
                showRootLayoutStatus(1)
                loadFeatureList()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showTimeInfo(successOb!!.data)
                }
            }

            override fun onFailure(failureObj: Any?) {
                showRootLayoutStatus(1)
                loadFeatureList()
            }
        })
    }

    fun loadFeatureList() {
        ProfileNetUtils.fetchLiveCenterFeatures(object :
            CommonResponseListener<UserCenterOtherFeatureListBean>() {
            override fun onSuccess(successOb: UserCenterOtherFeatureListBean?, result: String) {
                loadCharmInfo()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showFeatureList(successOb!!.data.featureList)
                }
            }

            override fun onFailure(failureObj: Any?) {
                loadCharmInfo()
            }
        })
    }

    fun loadCharmInfo() {
        ProfileNetUtils.fetchCharmInfo(object : CommonResponseListener<LiveCenterCharmInfoBean>() {
            override fun onSuccess(successOb: LiveCenterCharmInfoBean?, result: String) {
                // The chain passes false, so the automatic load shows no progress dialog.
                getGiftSendUidRank(currentType, false)
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showCharmInfo(successOb!!.data)
                }
            }

            override fun onFailure(failureObj: Any?) {
                getGiftSendUidRank(currentType, false)
            }
        })
    }

    /**
     * The dialog shown when isShowProgress is true is hidden under the same flag on either
     * outcome. Type is sent as given and does not update currentType.
     */
    fun getGiftSendUidRank(type: Int, isShowProgress: Boolean) {
        if (isShowProgress) {
            showProgressDialog("切换中...")
        }
        ProfileNetUtils.fetchLiveCenterGiftRank(type, object :
            CommonResponseListener<LiveCenterGiftSendUidListBean>() {
            override fun onSuccess(successOb: LiveCenterGiftSendUidListBean?, result: String) {
                if (isShowProgress) {
                    hideProgressDialog()
                }
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showGiftSendUidRank(successOb!!.data)
                }
            }

            override fun onFailure(failureObj: Any?) {
                if (isShowProgress) {
                    hideProgressDialog()
                }
            }
        })
    }
}
