/*
 * Callbacks for the user center screen. UserCenterFragmentPresenter drives initFirstGiftBagData,
 * showUserInfo, showMainFeatures, showRecharge and showOtherFeatures; the last takes feature lists
 * grouped into a list of lists. The loading, empty, error, refreshing and retry members are left
 * to the implementer.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.model.CommonUserInfoDataBean
import com.fenvador.zhiboapp.profile.model.UserCenterMainFeatureBean
import com.fenvador.zhiboapp.profile.model.UserCenterRechargeDataBean
import com.fenvador.zhiboapp.tokenmoney.beans.FirstChargeGiftBagBean

interface UserCenterFragmentView : IBaseView {
    fun showLoading()

    fun showUserInfo(mCommonUserInfoDataBean: CommonUserInfoDataBean)

    fun showMainFeatures(featureList: List<UserCenterMainFeatureBean>)

    fun hideLoading()

    fun showEmptyState()

    fun hideEmptyState()

    fun showError()

    fun hideError()

    fun showRefreshing()

    fun hideRefreshing()

    fun initFirstGiftBagData(bean: FirstChargeGiftBagBean?)

    fun showOtherFeatures(featureList: List<List<UserCenterMainFeatureBean>>)

    fun onRetry()

    fun showRecharge(mUserCenterRechargeDataBean: UserCenterRechargeDataBean)
}
