/*
 * Loads the user center screen as a fixed chain of requests: user info, then main features, then
 * recharge info, then other features, each started from the previous one's callback. The next
 * request fires on success and failure alike, before the response is checked, so one failing call
 * does not stop the rest. firstLoad is the only state shared between calls; it makes sure the root
 * layout status is set even if the first user info load fails. The first charge gift bag is loaded
 * separately and is not part of the chain.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context

import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.model.CommonUserInfoBean
import com.fenvador.zhiboapp.profile.model.UserCenterMainFeatureListBean
import com.fenvador.zhiboapp.profile.model.UserCenterOtherFeatureListBean
import com.fenvador.zhiboapp.profile.model.UserCenterRechargeBean
import com.fenvador.zhiboapp.profile.utils.ProfileNetUtils
import com.fenvador.zhiboapp.tokenmoney.beans.FirstChargeGiftBagBean
import com.fenvador.zhiboapp.tokenmoney.utils.MoneyNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class UserCenterFragmentPresenter(context: Context?, baseView: UserCenterFragmentView?): BasePresenter<UserCenterFragmentView>(context, baseView){
    /**
     * Stays true until the first loadUserInfo callback. A failed or rejected response updates the
     * root layout status only while this is still true.
     */
    private var firstLoad = true
    fun loadFirstChargeGiftBag(){
        MoneyNetUtils.getFirstChargePack(object : CommonResponseListener<FirstChargeGiftBagBean>(){
            override fun onSuccess(successOb: FirstChargeGiftBagBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)){
                    baseView?.initFirstGiftBagData(successOb)
                }
            }

            // A transport failure is ignored and the gift bag view is not touched.
            override fun onFailure(failureObj: Any?) {

            }

        })
    }
    /**
     * 获取用户信息
     */
    fun loadUserInfo(){
        ProfileNetUtils.fetchCommonUserInfo("", object : CommonResponseListener<CommonUserInfoBean>(){
            override fun onSuccess(successOb: CommonUserInfoBean?, result: String) {
                loadMainFeatures()
                // Success always sets status 1 and shows the data, while errors set status only
                // the first time. For example, if the first load fails, status is set and
                // firstLoad becomes false. A later failing refresh then leaves the screen
                // unchanged, and a later success updates it.
                if (ResponseUtils.getInstance().isNoError(successOb)){
                    firstLoad = false
                    baseView?.showRootLayoutStatus(1)
                    baseView?.showUserInfo(successOb!!.data)
                }else if (firstLoad){
                    firstLoad = false
                    baseView?.showRootLayoutStatus(1)
                }
            }

            override fun onFailure(failureObj: Any?) {
                loadMainFeatures()
                if (firstLoad){
                    firstLoad = false
                    baseView?.showRootLayoutStatus(1)
                }
            }

        })
    }
    /**
     * 获取主要功能列表
     */
    fun loadMainFeatures(){
        ProfileNetUtils.fetchMainFeatureList(object : CommonResponseListener<UserCenterMainFeatureListBean>(){
            override fun onSuccess(successOb: UserCenterMainFeatureListBean?, result: String) {
                // Calling loadMainFeatures directly also runs loadRecharge and then
                // loadOtherFeatures, because the chain continues from wherever it is entered.
                loadRecharge()
                if (ResponseUtils.getInstance().isNoError(successOb)){
                    baseView?.showMainFeatures(successOb!!.data.featureList)
                }
            }

            override fun onFailure(failureObj: Any?) {
                loadRecharge()
            }

        })
    }
    /**
     * 加载更多功能
     */
    fun loadOtherFeatures(){
        ProfileNetUtils.fetchOtherFeatureList(object : CommonResponseListener<UserCenterOtherFeatureListBean>(){
            override fun onSuccess(successOb: UserCenterOtherFeatureListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)){
                    baseView?.showOtherFeatures(successOb!!.data.featureList)
                }
            }

            override fun onFailure(failureObj: Any?) {

            }

        })
    }
    /**
     * 获取充值数据
     */
    fun loadRecharge(){
        ProfileNetUtils.fetchRechargeInfo(object : CommonResponseListener<UserCenterRechargeBean>(){
            override fun onSuccess(successOb: UserCenterRechargeBean?, result: String) {
                // loadOtherFeatures is the last link and calls nothing further, so the chain ends
                // there.
                loadOtherFeatures()
                if (ResponseUtils.getInstance().isNoError(successOb)){
                    baseView?.showRecharge(successOb!!.data)
                }
            }

            override fun onFailure(failureObj: Any?) {
                loadOtherFeatures()
            }

        })
    }

}
