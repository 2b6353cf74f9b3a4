/*
 * View contract for the gift ranking, where the list is null whenever loading fails.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.beans.GiftRankingDataList

interface GiftRankingView : IBaseView {

    fun showGiftRanking(giftRankingDataList: List<GiftRankingDataList>?)
}
