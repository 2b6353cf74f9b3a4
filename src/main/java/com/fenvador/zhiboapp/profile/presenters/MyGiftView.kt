/*
 * Callbacks that MyGiftPresenter uses to deliver the monthly count, records and star ranking; each
 * may receive null when loading did not succeed.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.beans.MyGiftMonthCountData
import com.fenvador.zhiboapp.profile.beans.MyGiftMonthInfoData
import com.fenvador.zhiboapp.profile.beans.MyGiftMonthStarDataBean

interface MyGiftView : IBaseView {
    /**
     * 展示月获取数量
     * @param countBean
     */
    fun showMonthCount(countBean: List<MyGiftMonthCountData?>?)

    /**
     * 展示月获取记录
     * @param infoBean
     */
    fun showMonthInfo(infoBean: List<MyGiftMonthInfoData?>?)

    /**
     * 展示月明星排名
     * @param starBean
     */
    fun showMonthStar(starBean: MyGiftMonthStarDataBean?)
}
