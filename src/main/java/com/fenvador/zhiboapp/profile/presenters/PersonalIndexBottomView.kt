/*
 * Contract driven by PersonalIndexBottomPresenter. isSelfProfile is read when features are
 * requested, and each show method receives one section's data only after that section's response
 * has no error. The feed, honor and both rank sections arrive in chain order, while features may
 * arrive at any time.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.model.PersonalIndexFeedDataListBean
import com.fenvador.zhiboapp.profile.model.PersonalIndexGiftSendUidRankListDataBean
import com.fenvador.zhiboapp.profile.model.PersonalIndexHonorListDataBean
import com.fenvador.zhiboapp.profile.model.UserCenterMainFeatureBean

interface PersonalIndexBottomView : IBaseView {
    val isSelfProfile: Boolean
    fun refreshPage()
    fun refreshHeader()
    fun showFeatureList(list: List<UserCenterMainFeatureBean>)
    fun showFeedList(
        dataBean: PersonalIndexFeedDataListBean
    )

    fun showGiftSendRankList(
        dataBean: PersonalIndexGiftSendUidRankListDataBean
    )

    fun showGiftRankList(
        dataBean: PersonalIndexGiftSendUidRankListDataBean
    )

    fun showHonorList(dataBean: PersonalIndexHonorListDataBean)
}
