/*
 * Receives the prizes list, copied from a successful response, from MyWeekStarListPresenter.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.model.WeekStarVOS

interface MyWeekStarListView : IBaseView {
    fun initData2View(weekStarVOS: MutableList<WeekStarVOS>)
}
