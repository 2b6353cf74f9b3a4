/*
 * Callbacks the live-center presenter uses to hand each successful response to the screen, one
 * method per request in its loading chain.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.model.LiveCenterCharmInfoDataBean
import com.fenvador.zhiboapp.profile.model.LiveCenterGiftSendUidListDataBean
import com.fenvador.zhiboapp.profile.model.LiveCenterTimeInfoDataBean
import com.fenvador.zhiboapp.profile.model.UserCenterMainFeatureBean

interface LiveCenterView :IBaseView {

    /**
     * 直播活跃时长
     *
     * @param timeInfo 直播时长数据
     */
    fun showTimeInfo(timeInfo: LiveCenterTimeInfoDataBean)

    /**
     * Receives the features as nested lists, passed through exactly as the response holds them.
     */
    fun showFeatureList(featureList: List<List<UserCenterMainFeatureBean>>)

    fun showCharmInfo(charmInfo: LiveCenterCharmInfoDataBean)
    
    fun showGiftSendUidRank(dataBeans : LiveCenterGiftSendUidListDataBean)
}
