/*
 * Receives the medal list that PersonalTitleListPresenter.loadTitles fetched, once the response
 * passes its error check.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.model.LiveActivityMedalInfo

/**
 * 称号列表
 */
interface PersonalTitleListView : IBaseView {
    fun initData2View(liveActivityMedalInfoList: List<LiveActivityMedalInfo>)
}
