/*
 * Receives the month's gift-count entries after a successful statistics request.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.beans.MyGiftMonthCountData

interface MonthGiftStatisticsView : IBaseView {
    fun showMonthGiftStatistics(dataBean: List<MyGiftMonthCountData>)
}
