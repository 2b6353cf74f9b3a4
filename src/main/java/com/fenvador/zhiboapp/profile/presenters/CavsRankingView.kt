/*
 * Receives a weekly rank list, which may be null, from a presenter for display.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.videolive.beans.VideoLiveWeekRankListDataBean

interface CavsRankingView: IBaseView {

    fun showWeekRankList(bean:List<VideoLiveWeekRankListDataBean>?)

}
