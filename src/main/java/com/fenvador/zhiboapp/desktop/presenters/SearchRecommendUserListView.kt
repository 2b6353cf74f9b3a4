/*
 * View side of the recommended list: rooms or an empty state.
 */
package com.fenvador.zhiboapp.desktop.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.desktop.beans.RecommendLiveRoomDataBean

interface SearchRecommendUserListView : IBaseView {
    fun showEmptyState()
    fun showRecommendUsers(list: List<RecommendLiveRoomDataBean>?)
}
